/*
 * Binds FieldPlayerLayout's player image, card, goal and substitution indicators, name and number
 * to their fields, with each lookup required and type-checked against the layout. unbind clears
 * these fields and sets its own target to null, so a second call throws an IllegalStateException.
 * It is annotated CallSuper, so subclasses that override it must call it. The one-argument
 * constructor searches the layout itself for every id.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.lineup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;

public class FieldPlayerLayout_ViewBinding implements Unbinder {
  public FieldPlayerLayout target;

  @UiThread
  public FieldPlayerLayout_ViewBinding(FieldPlayerLayout target) {
    // The layout is both target and search root, because the child views are inflated directly
    // into it.
    this(target, target);
  }

  @UiThread
  public FieldPlayerLayout_ViewBinding(FieldPlayerLayout target, View source) {
    this.target = target;

    target.playerImage = Utils.findRequiredViewAsType(source, R.id.player_image, "field 'playerImage'", ImageView.class);
    target.cardIndicator = Utils.findRequiredViewAsType(source, R.id.card_indicator, "field 'cardIndicator'", ImageView.class);
    target.goal_indicator = Utils.findRequiredViewAsType(source, R.id.goal_indicator, "field 'goal_indicator'", ImageView.class);
    target.substitution_indicator = Utils.findRequiredViewAsType(source, R.id.substitution_indicator, "field 'substitution_indicator'", ImageView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'playerName'", TypefaceTextView.class);
    target.playerNumber = Utils.findRequiredViewAsType(source, R.id.player_number, "field 'playerNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FieldPlayerLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerImage = null;
    target.cardIndicator = null;
    target.goal_indicator = null;
    target.substitution_indicator = null;
    target.playerName = null;
    target.playerNumber = null;
  }
}
