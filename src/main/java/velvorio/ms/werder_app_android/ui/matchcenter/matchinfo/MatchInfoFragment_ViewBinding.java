/*
 * Binds MatchInfoFragment's views ButterKnife-style: the constructor first lets the base binding
 * fill the inherited fields, then resolves each required view by id into the fragment. unbind
 * clears those fields before the base class clears its own. A second unbind throws
 * IllegalStateException because the stored fragment is nulled on the first call.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchinfo;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment_ViewBinding;

public class MatchInfoFragment_ViewBinding extends MatchcenterBaseFragment_ViewBinding {
    public MatchInfoFragment fragment;

    @UiThread
    public MatchInfoFragment_ViewBinding(MatchInfoFragment target, View source) {
        super(target, source);

        this.fragment = target;

        // Each lookup is required, so a layout lacking any of these ids fails at bind time with a
        // message naming the field.
        target.game_info_row_referee = Utils.findRequiredView(source, R.id.game_info_row_referee, "field 'game_info_row_referee'");
        target.game_info_row_viewer = Utils.findRequiredView(source, R.id.game_info_row_viewer, "field 'game_info_row_viewer'");
        target.matchInfoTeamView = Utils.findRequiredViewAsType(source, R.id.included_match_layout, "field 'matchInfoTeamView'", MatchInfoTeamView.class);
        target.matchInfoTopView = Utils.findRequiredViewAsType(source, R.id.include_match_info_top, "field 'matchInfoTopView'", MatchInfoTopView.class);
        target.goalsLayout = Utils.findRequiredViewAsType(source, R.id.goals_table_view, "field 'goalsLayout'", MatchInfoGoalsTable.class);
    }

    @Override
    public void unbind() {
        MatchInfoFragment target = this.fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first marks the binding as released, which makes any later unbind
        // call throw.
        this.fragment = null;

        target.game_info_row_referee = null;
        target.game_info_row_viewer = null;
        target.matchInfoTeamView = null;
        target.matchInfoTopView = null;
        target.goalsLayout = null;

        super.unbind();
    }
}
