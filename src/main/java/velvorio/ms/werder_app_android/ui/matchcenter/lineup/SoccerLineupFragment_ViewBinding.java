/*
 * Binds the flip button and the two scroll views and two team layouts from the fragment's view to
 * its fields, each array in the order team one then team two, and unbind clears them before the
 * base binding's own fields.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.lineup;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment_ViewBinding;

public class SoccerLineupFragment_ViewBinding extends MatchcenterBaseFragment_ViewBinding {
  public SoccerLineupFragment fragment;

  @UiThread
  public SoccerLineupFragment_ViewBinding(SoccerLineupFragment target, View source) {
    super(target, source);

    this.fragment = target;

    target.fab_flip_field = Utils.findRequiredViewAsType(source, R.id.fab_flip_field, "field 'fab_flip_field'", FloatingActionButton.class );
    // The order of the two ids fixes index 0 and 1, which the fragment uses for currentSide and
    // for app team versus opponent.
    target.scrollViews = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.teamOneScroll, "field 'scrollViews'", NestedScrollView.class ), Utils.findRequiredViewAsType(source, R.id.teamTwoScroll, "field 'scrollViews'", NestedScrollView.class ));
    target.teamLinearLayouts = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.team_one_frame_layout, "field 'teamLinearLayouts'", LinearLayout.class ), Utils.findRequiredViewAsType(source, R.id.team_two_frame_layout, "field 'teamLinearLayouts'", LinearLayout.class ));
  }

  @Override
  public void unbind() {
    SoccerLineupFragment target = this.fragment;
    // The cleared fragment reference marks the binding as already unbound, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.fab_flip_field = null;
    target.scrollViews = null;
    target.teamLinearLayouts = null;

    super.unbind();
  }

}
