/*
 * Holds the match center's shared state: the stage from the backend, the live flag and live match,
 * the selected and initial match, the current competition, the loaded matches and the standings
 * view config. BackgroundHandler fills it during a load, and callers read and change the selection
 * through it. Parcelable writes and reads the fields in a fixed order; standingViewConfig is not
 * in the parcel, so a restored instance has it null.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.background;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;

import velvorio.ms.werder_app_android.data.matchcenter.StageDto;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionPhaseDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;

public class MatchCenter implements Parcelable {


    public static final Parcelable.Creator<MatchCenter> CREATOR = new Parcelable.Creator<MatchCenter>() {
        public MatchCenter createFromParcel(Parcel source) {
            return new MatchCenter(source);
        }

        public MatchCenter[] newArray(int size) {
            return new MatchCenter[size];
        }
    };
    public ArrayList<MatchDto> matchesByCompetitionId = new ArrayList<>();
    public ManagedCompetitionSeasonRelationDto currentCompetition;
    public MatchDto selectedMatch;
    public MatchDto initialMatch;
    public boolean isLive;
    @Nullable
    public MatchDto liveMatch;
    public StageDto stage;
    public ManagedSportStandingViewDto standingViewConfig;


    public MatchCenter() {
    }

    /**
     * Orders by match day ascending; for example, day 3 against day 5 gives -2. Any exception
     * while reading or subtracting the days makes the pair compare as equal.
     */
    public static int compareMatchDay(MatchDto o1, MatchDto o2) {
        try {
            return o1.getMatchDay() - o2.getMatchDay();
        } catch (Exception e) {
            Log.d("NMS_LOG", "Exception: " + e.getLocalizedMessage(), e);
            return 0; /* return 0 on exception */
        }
    }

    @Nullable
    public ManagedCompetitionPhaseDto getActivePhaseRelation() {
        if (this.currentCompetition == null) {
            return null;
        }

        ArrayList<ManagedCompetitionPhaseDto> phases = this.currentCompetition.getPhases();
        if (phases == null) {
            return null;
        }
        if (this.selectedMatch == null || this.selectedMatch.getPhase() == null) return null;

        for (ManagedCompetitionPhaseDto phase : phases) {
            if (phase.getPhaseId().equals(this.selectedMatch.getPhase())) {
                return phase;
            }
        }

        return null;
    }

    /**
     * Returns null when no match is selected or its season is not a number.
     */
    public Integer getActiveSeasonId() {
        try {
            if (this.selectedMatch != null) {
                return Integer.valueOf(this.selectedMatch.getSeason());
            }
        } catch (NumberFormatException e) {
            Log.d("NMS_LOG", "Exception: " + e.getLocalizedMessage(), e);
            return null;
        }
        return null;
    }

    @Nullable
    public MatchDto getLiveMatch() {
        return liveMatch;
    }

    @NonNull
    public ArrayList<MatchDto> getMatchesForCompetition(ManagedCompetitionSeasonRelationDto competition) {
        return getMatchesForCompetition(competition.getManagedCompetition().getCompetitionId());
    }

    /**
     * Emptiness depends on the mode: outside a live match it means no loaded matches, and during a
     * live match it means no current competition.
     */
    public boolean isEmptyMatchcenter() {
        boolean isEmpty = this.matchesByCompetitionId == null || this.matchesByCompetitionId.isEmpty();

        return (!isLive && isEmpty) || (isLive && this.currentCompetition == null);
    }


    /**
     * Compares match ids; false when there is no stage, no stage match or no selected match.
     */
    public boolean isStageMatchTheSelectedMatch() {
        if (this.stage != null) {
            MatchDto m = this.stage.getMatchDto();
            if (m != null && this.selectedMatch != null) {
                return m.getId().equals(this.selectedMatch.getId());
            }
        }
        return false;
    }

    /**
     * Clears selection and live state, but keeps the loaded matches and the standings view config.
     */
    public void reset() {
        this.currentCompetition = null;

        this.selectedMatch = null;
        this.initialMatch = null;
        this.isLive = false;

        this.liveMatch = null;
        this.stage = null;
    }

    public void setStandingViewConfig(ManagedSportStandingViewDto standingViewConfig) {
        this.standingViewConfig = standingViewConfig;
    }

    public void setupSelectedCompetition(ManagedCompetitionSeasonRelationDto competition) {
        this.currentCompetition = competition;

        this.selectedMatch = null;

        this.initialMatch = null;

    }

    /**
     * Stops the shared handler's scheduled load and queued calls before switching the match, which
     * needs the handler's init to have run.
     */
    public void setupSelectedMatchDay(@NonNull MatchDto match) {
        BackgroundHandler.getInstance().cancelTimers();
        this.selectedMatch = match;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field; a mismatch would read values into the wrong fields.
        dest.writeByte(this.isLive ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.currentCompetition, flags);
        dest.writeParcelable(this.selectedMatch, flags);
        dest.writeParcelable(this.initialMatch, flags);
        dest.writeTypedList(this.matchesByCompetitionId);
        dest.writeParcelable(this.liveMatch, flags);
        dest.writeParcelable(this.stage, flags);


    }

    public MatchCenter(Parcel in) {
        this.isLive = in.readByte() != 0;
        this.currentCompetition = in.readParcelable(ManagedCompetitionSeasonRelationDto.class.getClassLoader());
        this.selectedMatch = in.readParcelable(MatchDto.class.getClassLoader());
        this.initialMatch = in.readParcelable(MatchDto.class.getClassLoader());
        this.matchesByCompetitionId = in.createTypedArrayList(MatchDto.CREATOR);
        this.liveMatch = in.readParcelable(MatchDto.class.getClassLoader());
        this.stage = in.readParcelable(StageDto.class.getClassLoader());


    }

    /**
     * Returns a new list, sorted by match day, of the loaded matches whose competition id equals
     * compId. Matches with no competition id are skipped, and an empty list comes back when none
     * match.
     */
    @NonNull
    public ArrayList<MatchDto> getMatchesForCompetition(String compId) {
        ArrayList<MatchDto> output = new ArrayList<>();

        for (MatchDto m : this.matchesByCompetitionId) {
            if (m.getCompetitionId() != null && m.getCompetitionId().equals(compId)) {
                output.add(m);
            }
        }
        Collections.sort(output, MatchCenter::compareMatchDay);

        return output;
    }
}
