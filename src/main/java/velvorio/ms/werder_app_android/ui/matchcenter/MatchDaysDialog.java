/*
 * Shows a dialog listing the matches of the match center's current competition and reports the
 * user's pick and the dialog's dismissal to the hosting activity through OnMatchdaySelected.
 * onCreateDialog reads the shared BackgroundHandler match center state, finds the index of the
 * selected match, and builds a RecyclerView with the inner adapter scrolled to that index. Each
 * row is styled by comparing its match id with the selected and initial matches. A click forwards
 * the match to the listener and then dismisses.
 */
package velvorio.ms.werder_app_android.ui.matchcenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils;

import unnamed.ViewUtils;

public class MatchDaysDialog extends DialogFragmentSized {
    public List<MatchDto> matches;
    public ManagedCompetitionSeasonRelationDto competition;
    public OnMatchdaySelected listener;
    public RecyclerView recyclerView;
    public TypefaceTextView titleView;
    public int selectedPosition;

    /**
     * The host activity must implement OnMatchdaySelected. If it does not, the cast fails, the
     * listener is null and only an error is logged, so onDismiss skips its callback.
     */
    @Override
    public void onAttach(Activity activity) {
        try {
            listener = (OnMatchdaySelected) activity;
        } catch (ClassCastException e) {
            listener = null;
            Log.e("MatchDaysDialog.class", "OnMatchdaySelected not Imlemented ", e);
        }
        super.onAttach(activity);
    }

    /**
     * Arguments stay empty because everything shown is read from BackgroundHandler when the dialog
     * is built.
     */
    public static MatchDaysDialog newInstance() {

        Bundle args = new Bundle();
        MatchDaysDialog fragment = new MatchDaysDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();

        View view = this.getActivity().getLayoutInflater().inflate(R.layout.dialog_matchdays_and_competitions, null);



        // With no current competition, matches is not loaded here; if it is still null, the list
        // setup below is skipped and the dialog shows only its title and button.
        competition = backgroundHandler.matchCenter.currentCompetition;
        if (competition != null) {
            matches = backgroundHandler.matchCenter.getMatchesForCompetition(competition);
        }

        if (matches != null && backgroundHandler.matchCenter.selectedMatch != null) {
            // Linear search for the selected match by id. For example, if it is the third entry,
            // count reaches 2 and selectedPosition becomes 2. If no id matches, selectedPosition
            // keeps its previous value, which is 0 for a fresh instance.
            int count = 0;
            for (MatchDto match : matches) {
                if (match.getId().equals(backgroundHandler.matchCenter.selectedMatch.getId())) {
                    selectedPosition = count;
                    break;
                }
                ++count;
            }

            recyclerView = view.findViewById(R.id.recyclerView);

            ListAdapterMatchDay listAdapterMatchDay = new ListAdapterMatchDay(matches);

            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());

            recyclerView.setAdapter(listAdapterMatchDay);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.requestLayout();
            recyclerView.scrollToPosition(selectedPosition);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        @SuppressLint("InflateParams")
        View titleView = View.inflate(getContext(), R.layout.dialog_title, null);
        this.titleView = titleView.findViewById(R.id.title);
        this.titleView.setText(R.string.matchdays_title);
        return builder.setCustomTitle(titleView)
            .setView(view)
            .setPositiveButton(this.getString(R.string.dialog_button_negative), (dialog, which) -> dialog.dismiss())
            .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onMatchdayDialogDismissed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Adapter over the given match list, which has a count of zero when the list is null. Row
     * binding reads MatchDaysDialog.this.matches for id comparisons and the click target; that is
     * the same list the dialog passed in.
     */
    public class ListAdapterMatchDay extends RecyclerView.Adapter {

        public List<MatchDto> matches;

        public ListAdapterMatchDay(List<MatchDto> list) {
            this.matches = list;
        }

        @Override
        public int getItemCount() {
            return matches == null ? 0 : this.matches.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ViewHolder viewHolder = (ViewHolder) holder;

            BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();

            // Both branches set a color because RecyclerView reuses holders. Without the else
            // branch, a row that once showed the selected match would keep the accent color.
            if (MatchDaysDialog.this.matches.get(position).getId().equals(backgroundHandler.matchCenter.selectedMatch.getId())) {
                viewHolder.textView.setTextColor(ContextCompat.getColor(getContext(), R.color.accent));
            } else {
                viewHolder.textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_primary));
                int flags = viewHolder.textView.getPaintFlags();
                viewHolder.textView.setPaintFlags(flags);
            }

            // The initial match is underlined by OR-ing UNDERLINE_TEXT_FLAG into the existing
            // flags. Other rows clear only that bit with AND NOT and keep any other paint flags,
            // which also resets reused holders.
            if (MatchDaysDialog.this.matches.get(position).getId().equals(backgroundHandler.matchCenter.initialMatch.getId())) {
                int flags = viewHolder.textView.getPaintFlags();
                viewHolder.textView.setPaintFlags(flags | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                viewHolder.textView.setPaintFlags(viewHolder.textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            }


            MatchDto match = matches.get(position);

            viewHolder.textView.setText(LogicUtils.getMatchDayString(getContext(), competition, match));

            // The listener gets the match at the bound position first. The dialog then closes,
            // which in turn triggers onDismiss and the dismissal callback.
            viewHolder.itemView.setOnClickListener(v -> {
                listener.onMatchdaySelected(MatchDaysDialog.this.matches.get(position));
                dismiss();
            });
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = ViewUtils.inflate(parent, R.layout.row_dialog_matchdays, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.textView)
            public TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Contract for the host. onMatchdaySelected receives the tapped match, and
     * onMatchdayDialogDismissed runs on each dismissal, including after a selection.
     */
    public interface OnMatchdaySelected {
        void onMatchdaySelected(MatchDto match);
        void onMatchdayDialogDismissed();
    }

}
