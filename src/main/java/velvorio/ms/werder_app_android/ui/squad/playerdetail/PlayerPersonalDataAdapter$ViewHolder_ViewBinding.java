/*
 * Connects a PlayerPersonalDataAdapter.ViewHolder to the views of one row and later releases them.
 * The constructor looks up the left text, right text and divider by id inside the row view, and
 * fails if any is absent or of the wrong type. unbind nulls those fields so the holder no longer
 * references the views.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class PlayerPersonalDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PlayerPersonalDataAdapter.ViewHolder target;

  @UiThread
  public PlayerPersonalDataAdapter$ViewHolder_ViewBinding(PlayerPersonalDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textLeftSide = Utils.findRequiredViewAsType(source, R.id.text_left, "field 'textLeftSide'", TextView.class);
    target.textRightSide = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRightSide'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerPersonalDataAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLeftSide = null;
    target.textRightSide = null;
    target.divider = null;
  }
}
