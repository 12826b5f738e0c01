/*
 * Assigns MatchInfoTeamView's fields from views found by id in a source view, and clears them
 * again on unbind, following ButterKnife's Unbinder contract. Views that depend on the layout are
 * looked up with findOptionalViewAsType and may stay null. The rest use findRequiredViewAsType,
 * which throws when the id is absent or the view has the wrong type. The quoted field descriptions
 * only appear in those error messages.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.view.SplitFlapView;

public class MatchInfoTeamView_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fields can be cleared; null afterwards marks the binding as already
     * cleared.
     */
    public MatchInfoTeamView target;

    @UiThread
    public MatchInfoTeamView_ViewBinding(MatchInfoTeamView target) {
        // The single-argument form searches the target's own view tree for every id.
        this(target, target);
    }

    @UiThread
    public MatchInfoTeamView_ViewBinding(MatchInfoTeamView target, View source) {
        this.target = target;

        // The flaps, goal texts, period goals, score holder and postponed label are optional,
        // matching the null checks in the view.
        target.leftDigit1 = Utils.findOptionalViewAsType(source, R.id.leftDigit1, "field 'leftDigit1'", SplitFlapView.class);
        target.leftDigit2 = Utils.findOptionalViewAsType(source, R.id.leftDigit2, "field 'leftDigit2'", SplitFlapView.class);
        target.rightDigit1 = Utils.findOptionalViewAsType(source, R.id.rightDigit1, "field 'rightDigit1'", SplitFlapView.class);
        target.rightDigit2 = Utils.findOptionalViewAsType(source, R.id.rightDigit2, "field 'rightDigit2'", SplitFlapView.class);

        target.team1_goals = Utils.findOptionalViewAsType(source, R.id.team1_goals, "field 'team1_goals'", TextView.class);
        target.team2_goals = Utils.findOptionalViewAsType(source, R.id.team2_goals, "field 'team2_goals'", TextView.class);
        // Logos, names, hidden names and minute are required, so every layout used with this view
        // must contain these ids.
        target.homeTeamImage = Utils.findRequiredViewAsType(source, R.id.homeTeamImage, "field 'homeTeamImage'", ImageView.class);
        target.guestTeamImage = Utils.findRequiredViewAsType(source, R.id.guestTeamImage, "field 'guestTeamImage'", ImageView.class);
        target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.homeTeamName, "field 'homeTeamName'", TextView.class);
        target.hiddenHomeTeamName = Utils.findRequiredViewAsType(source, R.id.hiddenHomeTeamName, "field 'hiddenHomeTeamName'", TextView.class);
        target.guestTeamName = Utils.findRequiredViewAsType(source, R.id.guestTeamName, "field 'guestTeamName'", TextView.class);
        target.hiddenGuestTeamName = Utils.findRequiredViewAsType(source, R.id.hiddenGuestTeamName, "field 'hiddenGuestTeamName'", TextView.class);
        target.matchPeriodGoals = Utils.findOptionalViewAsType(source, R.id.matchPeriodGoals, "field 'matchPeriodGoals'", TextView.class);
        target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
        target.scoreHolder = Utils.findOptionalViewAsType(source, R.id.score_holder, "field 'scoreHolder'", RelativeLayout.class);
        target.postponedLabel = Utils.findOptionalViewAsType(source, R.id.tv_postponed_label, "field 'postponedLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchInfoTeamView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the target's references to its child views; after this, the
        // view's setup methods cannot be used.
        target.leftDigit1 = null;
        target.leftDigit2 = null;
        target.rightDigit1 = null;
        target.rightDigit2 = null;
        target.team1_goals = null;
        target.team2_goals = null;
        target.homeTeamImage = null;
        target.guestTeamImage = null;
        target.homeTeamName = null;
        target.hiddenHomeTeamName = null;
        target.guestTeamName = null;
        target.hiddenGuestTeamName = null;
        target.matchPeriodGoals = null;
        target.minute = null;
        target.scoreHolder = null;
        target.postponedLabel = null;
    }
}
