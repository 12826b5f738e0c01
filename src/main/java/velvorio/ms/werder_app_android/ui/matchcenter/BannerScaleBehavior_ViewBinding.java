/*
 * Connects BannerScaleBehavior's eleven view fields to views looked up by id.
 * ButterKnife.bind(this, dependency) in that behavior creates this binding with the app bar as
 * source, so every id must exist inside the app bar. Each lookup checks the view's class and
 * throws when the id is missing or the class differs. A new binding is made on each bind call and
 * overwrites the fields; unbind nulls them all and may run only once.
 */
package velvorio.ms.werder_app_android.ui.matchcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class BannerScaleBehavior_ViewBinding implements Unbinder {
  public BannerScaleBehavior target;

  @UiThread
  public BannerScaleBehavior_ViewBinding(BannerScaleBehavior target, View source) {
    this.target = target;

    target.matchPeriodGoals = Utils.findRequiredViewAsType(source, R.id.matchPeriodGoals, "field 'matchPeriodGoals'", TextView.class);
    target.team1Goals = Utils.findRequiredViewAsType(source, R.id.team1_goals, "field 'team1Goals'", TextView.class);
    target.team2Goals = Utils.findRequiredViewAsType(source, R.id.team2_goals, "field 'team2Goals'", TextView.class);
    target.colons = Utils.findRequiredViewAsType(source, R.id.colons, "field 'colons'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RelativeLayout.class);
    target.guestTeamImage = Utils.findRequiredViewAsType(source, R.id.guestTeamImage, "field 'guestTeamImage'", ImageView.class);
    target.homeTeamImage = Utils.findRequiredViewAsType(source, R.id.homeTeamImage, "field 'homeTeamImage'", ImageView.class);
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.homeTeamName, "field 'homeTeamName'", TextView.class);
    target.guestTeamName = Utils.findRequiredViewAsType(source, R.id.guestTeamName, "field 'guestTeamName'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerScaleBehavior target = this.target;
    // target is cleared before the fields, so calling unbind again throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the behavior's view fields are null, so its onDependentViewChanged must not run
    // until a new bind sets them.
    target.matchPeriodGoals = null;
    target.team1Goals = null;
    target.team2Goals = null;
    target.colons = null;
    target.toolbar = null;
    target.banner = null;
    target.guestTeamImage = null;
    target.homeTeamImage = null;
    target.homeTeamName = null;
    target.guestTeamName = null;
    target.minute = null;
  }
}
