/*
 * Generated ButterKnife binding for the live activity. It binds the parent's views through the
 * base binding, then the team header, which must exist, and the banner, which may be absent and
 * then stays null. unbind clears both before delegating to the parent and throws if called twice.
 */
package velvorio.ms.werder_app_android.ui.matchcenter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity_ViewBinding;
import velvorio.ms.werder_app_android.ui.matchcenter.matchinfo.MatchInfoTeamView;

public class MatchcenterLiveActivity_ViewBinding extends MatchcenterBaseActivity_ViewBinding {
  public MatchcenterLiveActivity target;

  @UiThread
  public MatchcenterLiveActivity_ViewBinding(MatchcenterLiveActivity target) {
    // The one-argument form binds against the window's decor view, the root of the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchcenterLiveActivity_ViewBinding(MatchcenterLiveActivity target, View source) {
    super(target, source);

    this.target = target;

    target.matchInfoTeamView = Utils.findRequiredViewAsType(source, R.id.matchTopView, "field 'matchInfoTeamView'", MatchInfoTeamView.class);
    target.vogoBanner = Utils.findOptionalViewAsType(source, R.id.live_vogo_banner, "field 'vogoBanner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchcenterLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchInfoTeamView = null;
    target.vogoBanner = null;

    super.unbind();
  }
}
