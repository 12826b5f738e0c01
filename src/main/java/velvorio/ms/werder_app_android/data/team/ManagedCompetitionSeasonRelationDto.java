/*
 * Holds one managed competition's settings for one managed season and can be passed between
 * Android components as a Parcel. It keeps values named for dates, matchdays, squad size, period
 * and break lengths, extra time, shootout and a background image URL, plus a nested competition, a
 * nested season and a list of phases. Most values are raw strings, and nothing here parses or
 * validates them. The Parcel constructor and writeToParcel walk the same 23 values in the same
 * order: ManagedCompetition and ManagedSeason are nested as parcelables and the phases as a typed
 * list, and CREATOR rebuilds the object.
 */
package velvorio.ms.werder_app_android.data.team;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class ManagedCompetitionSeasonRelationDto implements Parcelable{

    /**
     * Values whose names read as counts, lengths or start with "has" are still typed String, so
     * any numeric or boolean handling falls to callers, and each of them may be null.
     */
    public String startDate;
    public String matchdays;
    public String squadSize;
    public String substitutionsPlayers;
    public String extraTimeBreakLength;
    public String hasScoringPoints;
    public String scoringSystemType;
    public String substitutionsAllowed;
    public String endDate;
    public String intervals;
    /**
     * This nested object is written with writeParcelable, so it travels with its class name and
     * may be null.
     */
    public ManagedCompetition managedCompetition;
    public String id;
    public String hasExtraTime;
    public String hasShootout;
    public ManagedSeason managedSeason;
    public String intervalLength;
    public String breakLength;
    public String competitionModeType;
    public String hasKnockout;
    public String extraTimeIntervalLength;
    public String extraTimeIntervals;
    public String backgroundFieldImageUrl;

    public ArrayList<ManagedCompetitionPhaseDto> phases;

    /**
     * The no-argument constructor leaves every field null, for code that fills the object through
     * setters or direct field access.
     */
    public ManagedCompetitionSeasonRelationDto() {}

    public String getBackgroundFieldImageUrl() { return backgroundFieldImageUrl; }

    public String getStartDate() { return startDate; }

    public String getMatchdays() { return matchdays; }

    public String getSquadSize() { return squadSize; }

    public String getSubstitutionsPlayers() { return substitutionsPlayers; }

    public String getExtraTimeBreakLength() { return extraTimeBreakLength; }

    public String getHasScoringPoints() { return hasScoringPoints; }

    public String getScoringSystemType() { return scoringSystemType; }

    public String getSubstitutionsAllowed() { return substitutionsAllowed; }

    public String getEndDate() { return endDate; }

    public String getIntervals() { return intervals; }

    public ManagedCompetition getManagedCompetition() { return managedCompetition; }

    public String getId() { return id; }

    public String getHasExtraTime() { return hasExtraTime; }

    public String getHasShootout() { return hasShootout; }

    public ManagedSeason getManagedSeason() { return managedSeason; }

    public String getIntervalLength() { return intervalLength; }

    public String getBreakLength() { return breakLength; }

    public String getCompetitionModeType() { return competitionModeType; }

    public String getHasKnockout() { return hasKnockout; }

    public String getExtraTimeIntervalLength() { return extraTimeIntervalLength; }

    public String getExtraTimeIntervals() { return extraTimeIntervals; }

    public void setBackgroundFieldImageUrl(String backgroundFieldImageUrl) { this.backgroundFieldImageUrl =
            backgroundFieldImageUrl; }

    public void setStartDate(String startDate) { this.startDate = startDate; }

    public void setMatchdays(String matchdays) { this.matchdays = matchdays; }

    public void setSquadSize(String squadSize) { this.squadSize = squadSize; }

    public void setSubstitutionsPlayers(String substitutionsPlayers) { this.substitutionsPlayers =
            substitutionsPlayers; }

    public void setExtraTimeBreakLength(String extraTimeBreakLength) { this.extraTimeBreakLength =
            extraTimeBreakLength; }

    public void setHasScoringPoints(String hasScoringPoints) { this.hasScoringPoints = hasScoringPoints; }

    public void setScoringSystemType(String scoringSystemType) { this.scoringSystemType = scoringSystemType; }

    public void setSubstitutionsAllowed(String substitutionsAllowed) { this.substitutionsAllowed =
            substitutionsAllowed; }

    public void setEndDate(String endDate) { this.endDate = endDate; }

    public void setIntervals(String intervals) { this.intervals = intervals; }

    public void setManagedCompetition(ManagedCompetition managedCompetition) { this.managedCompetition =
            managedCompetition; }

    public void setId(String id) { this.id = id; }

    public void setHasExtraTime(String hasExtraTime) { this.hasExtraTime = hasExtraTime; }

    public void setHasShootout(String hasShootout) { this.hasShootout = hasShootout; }

    public void setManagedSeason(ManagedSeason managedSeason) { this.managedSeason = managedSeason; }

    public void setIntervalLength(String intervalLength) { this.intervalLength = intervalLength; }

    public void setBreakLength(String breakLength) { this.breakLength = breakLength; }

    public void setCompetitionModeType(String competitionModeType) { this.competitionModeType =
            competitionModeType; }

    public void setHasKnockout(String hasKnockout) { this.hasKnockout = hasKnockout; }

    public void setExtraTimeIntervalLength(String extraTimeIntervalLength) { this.extraTimeIntervalLength = extraTimeIntervalLength; }

    public void setExtraTimeIntervals(String extraTimeIntervals) { this.extraTimeIntervals =
            extraTimeIntervals; }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object and
     * in any later parcel.
     */
    @Nullable
    public ArrayList<ManagedCompetitionPhaseDto> getPhases() {
        return phases;
    }

    public void setPhases(ArrayList<ManagedCompetitionPhaseDto> phases) {
        this.phases = phases;
    }

    /**
     * Concatenates every field except phases into one line under a fixed prefix. Nested objects
     * appear through their own toString, and null values print as null.
     */
    @Override
    public String toString() {
        return "ClassPojo [startDate = "+startDate+", matchdays = "+matchdays+", squadSize = "+squadSize+", " +
                "substitutionsPlayers = "+substitutionsPlayers+", extraTimeBreakLength = " +
                extraTimeBreakLength+", hasScoringPoints = "+hasScoringPoints+", scoringSystemType = " +
                ""+scoringSystemType+", substitutionsAllowed = "+substitutionsAllowed+", endDate = " +
                endDate+", intervals = "+intervals+", managedCompetition = "+managedCompetition+", id = " +
                id+", hasExtraTime = "+hasExtraTime+", hasShootout = "+hasShootout+", managedSeason = " +
                ""+managedSeason+", intervalLength = "+intervalLength+", breakLength = " +
                ""+breakLength+", competitionModeType = "+competitionModeType+", hasKnockout = " +
                hasKnockout+", extraTimeIntervalLength = "+extraTimeIntervalLength+", extraTimeIntervals = " +
                ""+extraTimeIntervals+", backgroundFieldImageUrl = "+backgroundFieldImageUrl+"]";
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so a field added, removed or moved on one side only shifts every later read and
     * yields wrong values or a read failure.
     */
    public ManagedCompetitionSeasonRelationDto(Parcel in) {
        startDate = in.readString();
        matchdays = in.readString();
        squadSize = in.readString();
        substitutionsPlayers = in.readString();
        extraTimeBreakLength = in.readString();
        hasScoringPoints = in.readString();
        scoringSystemType = in.readString();
        substitutionsAllowed = in.readString();
        endDate = in.readString();
        intervals = in.readString();
        // The class loader lets the Parcel resolve the class name stored by writeParcelable, and a
        // null written there reads back as null.
        managedCompetition = in.readParcelable(ManagedCompetition.class.getClassLoader());
        id = in.readString();
        hasExtraTime = in.readString();
        hasShootout = in.readString();
        managedSeason = in.readParcelable(ManagedSeason.class.getClassLoader());
        intervalLength = in.readString();
        breakLength = in.readString();
        competitionModeType = in.readString();
        hasKnockout = in.readString();
        extraTimeIntervalLength = in.readString();
        extraTimeIntervals = in.readString();
        backgroundFieldImageUrl = in.readString();
        // Elements were written without class names, so each one is rebuilt through
        // ManagedCompetitionPhaseDto.CREATOR, and a length of -1 from a null list gives null here.
        phases = in.createTypedArrayList(ManagedCompetitionPhaseDto.CREATOR);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors needing special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startDate);
        dest.writeString(matchdays);
        dest.writeString(squadSize);
        dest.writeString(substitutionsPlayers);
        dest.writeString(extraTimeBreakLength);
        dest.writeString(hasScoringPoints);
        dest.writeString(scoringSystemType);
        dest.writeString(substitutionsAllowed);
        dest.writeString(endDate);
        dest.writeString(intervals);
        dest.writeParcelable(managedCompetition, flags);
        dest.writeString(id);
        dest.writeString(hasExtraTime);
        dest.writeString(hasShootout);
        dest.writeParcelable(managedSeason, flags);
        dest.writeString(intervalLength);
        dest.writeString(breakLength);
        dest.writeString(competitionModeType);
        dest.writeString(hasKnockout);
        dest.writeString(extraTimeIntervalLength);
        dest.writeString(extraTimeIntervals);
        dest.writeString(backgroundFieldImageUrl);
        // Writes a length, or -1 for a null list, followed by each element without its class name.
        dest.writeTypedList(phases);
    }

    /**
     * The framework looks up this static field when unparcelling, and createTypedArrayList and
     * arrays of this type rely on it as well.
     */
    public static final Creator<ManagedCompetitionSeasonRelationDto> CREATOR = new Creator<ManagedCompetitionSeasonRelationDto>() {
        @Override
        public ManagedCompetitionSeasonRelationDto createFromParcel(Parcel in) {
            return new ManagedCompetitionSeasonRelationDto(in);
        }

        @Override
        public ManagedCompetitionSeasonRelationDto[] newArray(int size) {
            return new ManagedCompetitionSeasonRelationDto[size];
        }
    };
}
