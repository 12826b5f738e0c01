/*
 * Connects the MatchView fields to the views that carry their ids, and clears them again on
 * unbind. The constructor looks up each required view by id in the source view, checks its type
 * and assigns it to the matching field. unbind nulls the stored target and then every field, so
 * the views are no longer referenced through the view.
 */
package velvorio.ms.werder_app_android.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class MatchView_ViewBinding implements Unbinder {
    public MatchView target;

    @UiThread
    public MatchView_ViewBinding(MatchView target) {
        this(target, target);
    }

    /**
     * findRequiredViewAsType throws if an id is missing from source or the view has a different
     * type, so any layout used must contain all eleven ids with these view types.
     */
    @UiThread
    public MatchView_ViewBinding(MatchView target, View source) {
        this.target = target;

        target.team_home_name = Utils.findRequiredViewAsType(source, R.id.team_home_name, "field 'team_home_name'", TextView.class);
        target.team_guest_name = Utils.findRequiredViewAsType(source, R.id.team_guest_name, "field 'team_guest_name'", TextView.class);
        target.hidden_team_home_name = Utils.findRequiredViewAsType(source, R.id.hidden_home_team_name, "field 'hidden_team_home_name'", TextView.class);
        target.hidden_team_guest_name = Utils.findRequiredViewAsType(source, R.id.hidden_guest_team_name, "field 'hidden_team_guest_name'", TextView.class);
        target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
        target.homeTeamImage = Utils.findRequiredViewAsType(source, R.id.homeTeamImage, "field 'homeTeamImage'", ImageView.class);
        target.guestTeamImage = Utils.findRequiredViewAsType(source, R.id.guestTeamImage, "field 'guestTeamImage'", ImageView.class);
        target.leftDigit1 = Utils.findRequiredViewAsType(source, R.id.leftDigit1, "field 'leftDigit1'", SplitFlapView.class);
        target.leftDigit2 = Utils.findRequiredViewAsType(source, R.id.leftDigit2, "field 'leftDigit2'", SplitFlapView.class);
        target.rightDigit1 = Utils.findRequiredViewAsType(source, R.id.rightDigit1, "field 'rightDigit1'", SplitFlapView.class);
        target.rightDigit2 = Utils.findRequiredViewAsType(source, R.id.rightDigit2, "field 'rightDigit2'", SplitFlapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchView target = this.target;
        // target is cleared on the first call, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.team_home_name = null;
        target.team_guest_name = null;
        target.hidden_team_home_name = null;
        target.hidden_team_guest_name = null;
        target.minute = null;
        target.homeTeamImage = null;
        target.guestTeamImage = null;
        target.leftDigit1 = null;
        target.leftDigit2 = null;
        target.rightDigit1 = null;
        target.rightDigit2 = null;
    }
}
