package velvorio.ms.werder_app_android.util.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the layouts; the app ships no fonts of its own, so it shows the default typeface.
 */
public class TypefaceTextView extends AppCompatTextView {

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
