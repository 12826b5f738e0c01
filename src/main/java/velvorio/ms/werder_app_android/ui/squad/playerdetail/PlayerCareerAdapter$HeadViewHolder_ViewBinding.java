/*
 * Sets the career header holder's text field to the career_text TextView of its item view, which
 * must exist. Unbind clears the field, and a binding that has been cleared cannot be unbound
 * again.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class PlayerCareerAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  public PlayerCareerAdapter.HeadViewHolder target;

  @UiThread
  public PlayerCareerAdapter$HeadViewHolder_ViewBinding(PlayerCareerAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.career_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerCareerAdapter.HeadViewHolder target = this.target;
    // Target is set to null before the field, so a repeated unbind fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
