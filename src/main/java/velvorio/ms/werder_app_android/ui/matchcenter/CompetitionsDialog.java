/*
 * Shows a dialog listing the competitions valid for the team selected in TeamHandler, sorted by
 * name in descending order, with the active match center competition highlighted. The host
 * activity is taken as the listener in onAttach. Tapping a row reports that competition to it and
 * dismisses the dialog. Every dismissal, including the one after a selection, reports
 * onCompetitionDialogDismissed. The adapter reads the same list the click handler indexes, so row
 * positions and list positions match.
 */
package velvorio.ms.werder_app_android.ui.matchcenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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

import java.util.ArrayList;
import java.util.Collections;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.team.ManagedCompetition;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.ui.view.RecyclerItemClickListener;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;

import unnamed.ViewUtils;

public class CompetitionsDialog extends DialogFragmentSized {

	public static CompetitionsDialog newInstance() {
		CompetitionsDialog frag = new CompetitionsDialog();
		Bundle args = new Bundle();
		frag.setArguments(args);
		return frag;
	}

	public interface OnCompetitionSelected {
		void onCompetitionSelected(ManagedCompetitionSeasonRelationDto competition);

		void onCompetitionDialogDismissed();
	}

	/**
	 * Null when the host activity does not implement OnCompetitionSelected.
	 */
	public OnCompetitionSelected selectionListener;

	/**
	 * Starts empty, so without a selected team the dialog shows no rows.
	 */
	public ArrayList<ManagedCompetitionSeasonRelationDto> competitions = new ArrayList<>();

	@Override
	public void onAttach(Activity context) {
		try {
			// A host that does not implement the interface is logged and leaves the listener null
			// instead of failing the attach.
			selectionListener = (OnCompetitionSelected) context;
		} catch(ClassCastException e) {
			selectionListener = null;
			Log.e("Dialog.class", "Interface not Imlemented ", e);
		}
		super.onAttach(context);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		Team selectedTeam = TeamHandler.getInstance().getSelectedTeam();
		if (selectedTeam != null) {
			competitions = TeamHandler.getInstance().getValidCompetitionsForTeam(selectedTeam);
			// The comparator compares item2 to item1, giving descending name order: for names
			// "Cup" and "League", "League" comes first.
			Collections.sort(competitions, (item1, item2) -> item2.getManagedCompetition().getCompetitionName().compareTo(item1.getManagedCompetition().getCompetitionName()));
		}

		LayoutInflater inflater = getActivity().getLayoutInflater();
		View view = inflater.inflate(R.layout.dialog_matchdays_and_competitions, null);

		RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
		ListAdapterCompetitions listAdapter = new ListAdapterCompetitions(competitions);
		recyclerView.setAdapter(listAdapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));
		recyclerView.setHasFixedSize(false);
		recyclerView.requestLayout();

		// A row tap tints the row with primary_40, marks it selected, passes
		// competitions.get(position) to the listener and dismisses the dialog.
		recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {

				int defaultColor = ContextCompat.getColor(getContext(), R.color.primary_40);

				view.setBackgroundColor(defaultColor);
				view.setSelected(true);

				selectionListener.onCompetitionSelected(competitions.get(position));
				dismiss();
			}
		}));

		// Use the Builder class for convenient dialog construction
		View customTitleView = View.inflate(getContext(), R.layout.dialog_title, null);
		TypefaceTextView titleView = customTitleView.findViewById(R.id.title);
		titleView.setText(R.string.menu_title_competition);

		// The only button uses the dialog_button_negative label on the positive slot and just
		// dismisses, which still reaches onDismiss.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
				.setCustomTitle(customTitleView)
				.setView(view)
				.setPositiveButton(getString(R.string.dialog_button_negative), (dialog, id) -> dialog.dismiss());

		// Create the AlertDialog object and return it
		return builder.create();
	}

	/**
	 * Called for every dismissal, so the listener hears about it after both a selection and a
	 * cancel; a null listener is skipped.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if(selectionListener != null) {
			selectionListener.onCompetitionDialogDismissed();
		}
	}

	/**
	 * Keeps a reference to the list passed in rather than a copy, so the click handler's positions
	 * match the rows shown.
	 */
	public class ListAdapterCompetitions extends RecyclerView.Adapter {

		public ArrayList<ManagedCompetitionSeasonRelationDto> competitions;

		public ListAdapterCompetitions(ArrayList<ManagedCompetitionSeasonRelationDto> list) {
			competitions = list;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			View v = ViewUtils.inflate(parent, R.layout.row_dialog_matchdays, parent, false);
			return new ViewHolder(v);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

			ViewHolder h = (ViewHolder) holder;

			BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();

			if (competitions != null) {

				String competitionId = competitions.get(position).getId();

				// Rows are marked by comparing ids with BackgroundHandler's
				// matchCenter.currentCompetition. Both branches set a color so a recycled row
				// loses an earlier highlight.
				ManagedCompetitionSeasonRelationDto activeCompetition = backgroundHandler.matchCenter.currentCompetition;
				if(activeCompetition != null && competitionId.equals(activeCompetition.getId())) {

					int accentColor = ContextCompat.getColor(getContext(), R.color.accent);
					h.textView.setTextColor(accentColor);
				} else {
					h.textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_primary));
				}

				// Set the onClickListener for your ViewHolder's View
				h.itemView.setOnClickListener(v -> {
				});

				// The name is set only when the relation has a managed competition.
				ManagedCompetition mc = competitions.get(position).getManagedCompetition();
				if(mc != null) {
					h.textView.setText(mc.getCompetitionName());
				}
			}
		}

		@Override
		public int getItemCount() {
			return competitions.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {

			@BindView(R.id.textView)
			public TextView textView;

			/**
			 * Binding fills textView through the generated ViewHolder binding, so the row layout
			 * must contain R.id.textView.
			 */
			public ViewHolder(View view) {
				super(view);
				ButterKnife.bind(this, view);
			}
		}
	}
}
