/*
 * Looks up the twelve views of a BetActivity by id from a root view and assigns them to its
 * fields, typed as image, text, button, toolbar and progress views; unbind sets every one back to
 * null and refuses a second call.
 */
package velvorio.ms.werder_app_android.ui.bet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class BetActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards marks the binding as cleared.
   */
  private BetActivity activity;

  @UiThread
  public BetActivity_ViewBinding(BetActivity activity) {
    // Defaults the root to the window's decor view, so the layout must already be set or the
    // required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BetActivity_ViewBinding(BetActivity activity, View source) {
    this.activity = activity;

    // Each view must exist with the given type; a missing id or a wrong class fails with a message
    // naming the field.
    activity.imageHome = Utils.findRequiredViewAsType(source, R.id.image_home, "field 'imageHome'", ImageView.class);
    activity.imageGuest = Utils.findRequiredViewAsType(source, R.id.image_guest, "field 'imageGuest'", ImageView.class);
    activity.betHome = Utils.findRequiredViewAsType(source, R.id.bet_home, "field 'betHome'", TextView.class);
    activity.betGuest = Utils.findRequiredViewAsType(source, R.id.bet_guest, "field 'betGuest'", TextView.class);
    activity.continueButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'continueButton'", Button.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.homeAddButton = Utils.findRequiredViewAsType(source, R.id.home_add, "field 'homeAddButton'", ImageButton.class);
    activity.guestAddButton = Utils.findRequiredViewAsType(source, R.id.guest_add, "field 'guestAddButton'", ImageButton.class);
    activity.homeSubtractButton = Utils.findRequiredViewAsType(source, R.id.home_subtract, "field 'homeSubtractButton'", ImageButton.class);
    activity.guestSubtractButton = Utils.findRequiredViewAsType(source, R.id.guest_subtract, "field 'guestSubtractButton'", ImageButton.class);
    activity.progressHome = Utils.findRequiredViewAsType(source, R.id.progress_home, "field 'progressHome'", ProgressBar.class);
    activity.progressGuest = Utils.findRequiredViewAsType(source, R.id.progress_guest, "field 'progressGuest'", ProgressBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copies the reference to a local first so the field can be cleared before the views are
    // released.
    BetActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling the fields lets the activity drop its view references; nothing else on the activity
    // is touched.
    activity.imageHome = null;
    activity.imageGuest = null;
    activity.betHome = null;
    activity.betGuest = null;
    activity.continueButton = null;
    activity.toolbar = null;
    activity.homeAddButton = null;
    activity.guestAddButton = null;
    activity.homeSubtractButton = null;
    activity.guestSubtractButton = null;
    activity.progressHome = null;
    activity.progressGuest = null;
  }
}
