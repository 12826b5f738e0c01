/*
 * Gives grid positions 0 and 1 a span of 2 and every later position a span of 1.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.lineup;

import androidx.recyclerview.widget.GridLayoutManager;

public class SpanSizeLookUp extends GridLayoutManager.SpanSizeLookup {

    @Override
    public int getSpanSize(int position) {
        if (position < 2) {
            return 2;
        } else {
            return 1;
        }
    }
}
