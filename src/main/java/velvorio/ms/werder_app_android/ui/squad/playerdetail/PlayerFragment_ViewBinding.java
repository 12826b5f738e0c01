/*
 * Looks up the career RecyclerView under the source view and assigns it to the fragment, then
 * clears that field on unbind; a second unbind throws because the target is already null.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class PlayerFragment_ViewBinding implements Unbinder {
    public PlayerFragment target;

    @UiThread
    public PlayerFragment_ViewBinding(PlayerFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.career_recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
