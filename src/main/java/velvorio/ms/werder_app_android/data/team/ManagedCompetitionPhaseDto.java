/*
 * Holds the rules of one competition phase: identity and name, matchday range, knock-out flag,
 * qualification targets, match timing (regular and extra time, breaks, shootout), table and
 * scoring flags, and lineup limits. Gson fills it from JSON using the SerializedName keys. The
 * getters and setters read and write the public fields directly. For passing between Android
 * components it parcels every field. writeToParcel and the Parcel constructor must walk the fields
 * in the same order, and the qualificationSpots map is flattened by hand into a size followed by
 * key and value pairs.
 */
package velvorio.ms.werder_app_android.data.team;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ManagedCompetitionPhaseDto implements Parcelable {
    
    /**
     * Each SerializedName gives the JSON key Gson matches to the field. Every key here equals its
     * field name, so renaming a field keeps the JSON binding only while its annotation stays
     * unchanged.
     */
    @SerializedName("phaseId")
    public String phaseId;
    
    @SerializedName("phaseName")
    public String phaseName;
    
    /**
     * Has no SerializedName, so Gson binds it through its field naming policy, which by default
     * uses the field name itself.
     */
    public String externalPhaseId;
    
    @SerializedName("minMatchdays")
    public Integer minMatchdays;
    
    @SerializedName("maxMatchdays")
    public Integer maxMatchdays;
    
    @SerializedName("isKnockoutPhase")
    public Boolean isKnockoutPhase;
    
    /**
     * Keyed by string, with a qualification spot as each value. It may be null, and the parcel
     * code keeps null apart from an empty map.
     */
    public Map<String, ManagedCompetitionQualificationSpotDto> qualificationSpots;
    
    /**
     * Written and read with writeParcelable and readParcelable, so either spot may be null after
     * unparcelling.
     */
    public ManagedCompetitionQualificationSpotDto loserQualifiesFor;
    public ManagedCompetitionQualificationSpotDto winnerQualifiesFor;
    
    // periods
    
    @SerializedName("intervalLength")
    public Integer intervalLength;
    
    /**
     * Like every boxed field here, this stays null when the JSON lacks its key; unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("intervals")
    public Integer intervals;
    
    @SerializedName("breakLength")
    public Integer breakLength;
    
    @SerializedName("hasExtraTime")
    public Boolean hasExtraTime;
    
    @SerializedName("extraTimeIntervalLength")
    public Integer extraTimeIntervalLength;
    
    @SerializedName("extraTimeIntervals")
    public Integer extraTimeIntervals;
    
    @SerializedName("extraTimeBreakLength")
    public Integer extraTimeBreakLength;
    
    @SerializedName("hasShootout")
    public Boolean hasShootout;
    
    @SerializedName("hasTableHistory")
    public Boolean hasTableHistory;
    
    @SerializedName("hasScoringPoints")
    public Boolean hasScoringPoints;
    
    // lineups
    
    @SerializedName("squadSize")
    public Integer squadSize;
    
    @SerializedName("substitutionsAllowed")
    public Integer substitutionsAllowed;
    
    @SerializedName("substitutionsPlayers")
    public Integer substitutionsPlayers;
    
    @SerializedName("lineupRows")
    public Integer lineupRows;
    
    /**
     * Gson can call this no-argument constructor and then set the fields found in the JSON; any
     * key that is absent leaves its field null.
     */
    public ManagedCompetitionPhaseDto() {
    }
    
    // getters
    
    public String getPhaseId() {
        return phaseId;
    }
    
    public String getPhaseName() {
        return phaseName;
    }
    
    public String getExternalPhaseId() {
        return externalPhaseId;
    }
    
    public Integer getMinMatchdays() {
        return minMatchdays;
    }
    
    public Integer getMaxMatchdays() {
        return maxMatchdays;
    }
    
    
    public Boolean getKnockoutPhase() {
        return isKnockoutPhase;
    }
    
    /**
     * Returns the stored map itself, not a copy, so changes made through it alter this object and
     * what is later parcelled.
     */
    public Map<String, ManagedCompetitionQualificationSpotDto> getQualificationSpots() {
        return qualificationSpots;
    }
    
    public ManagedCompetitionQualificationSpotDto getLoserQualifiesFor() {
        return loserQualifiesFor;
    }
    
    public ManagedCompetitionQualificationSpotDto getWinnerQualifiesFor() {
        return winnerQualifiesFor;
    }
    
    public Integer getIntervalLength() {
        return intervalLength;
    }
    
    public Integer getIntervals() {
        return intervals;
    }
    
    public Integer getBreakLength() {
        return breakLength;
    }
    
    public Boolean getHasExtraTime() {
        return hasExtraTime;
    }
    
    public Integer getExtraTimeIntervalLength() {
        return extraTimeIntervalLength;
    }
    
    public Integer getExtraTimeIntervals() {
        return extraTimeIntervals;
    }
    
    public Integer getExtraTimeBreakLength() {
        return extraTimeBreakLength;
    }
    
    public Boolean getHasShootout() {
        return hasShootout;
    }
    
    public Boolean getHasTableHistory() {
        return hasTableHistory;
    }
    
    public Boolean getHasScoringPoints() {
        return hasScoringPoints;
    }
    
    public Integer getSquadSize() {
        return squadSize;
    }
    
    public Integer getSubstitutionsAllowed() {
        return substitutionsAllowed;
    }
    
    public Integer getSubstitutionsPlayers() {
        return substitutionsPlayers;
    }
    
    public Integer getLineupRows() {
        return lineupRows;
    }
    
    // setters
    
    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }
    
    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }
    
    public void setExternalPhaseId(String externalPhaseId) {
        this.externalPhaseId = externalPhaseId;
    }
    
    public void setMinMatchdays(Integer minMatchdays) {
        this.minMatchdays = minMatchdays;
    }
    
    public void setMaxMatchdays(Integer maxMatchdays) {
        this.maxMatchdays = maxMatchdays;
    }
    
    public void setKnockoutPhase(Boolean knockoutPhase) {
        isKnockoutPhase = knockoutPhase;
    }
    
    public void setIntervalLength(Integer intervalLength) {
        this.intervalLength = intervalLength;
    }
    
    public void setIntervals(Integer intervals) {
        this.intervals = intervals;
    }
    
    public void setBreakLength(Integer breakLength) {
        this.breakLength = breakLength;
    }
    
    public void setHasExtraTime(Boolean hasExtraTime) {
        this.hasExtraTime = hasExtraTime;
    }
    
    public void setExtraTimeIntervalLength(Integer extraTimeIntervalLength) {
        this.extraTimeIntervalLength = extraTimeIntervalLength;
    }
    
    public void setExtraTimeIntervals(Integer extraTimeIntervals) {
        this.extraTimeIntervals = extraTimeIntervals;
    }
    
    public void setExtraTimeBreakLength(Integer extraTimeBreakLength) {
        this.extraTimeBreakLength = extraTimeBreakLength;
    }
    
    public void setHasShootout(Boolean hasShootout) {
        this.hasShootout = hasShootout;
    }
    
    public void setHasTableHistory(Boolean hasTableHistory) {
        this.hasTableHistory = hasTableHistory;
    }
    
    public void setHasScoringPoints(Boolean hasScoringPoints) {
        this.hasScoringPoints = hasScoringPoints;
    }
    
    public void setSquadSize(Integer squadSize) {
        this.squadSize = squadSize;
    }
    
    public void setSubstitutionsAllowed(Integer substitutionsAllowed) {
        this.substitutionsAllowed = substitutionsAllowed;
    }
    
    public void setSubstitutionsPlayers(Integer substitutionsPlayers) {
        this.substitutionsPlayers = substitutionsPlayers;
    }
    
    public void setLineupRows(Integer lineupRows) {
        this.lineupRows = lineupRows;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the parcel layout: three strings, three boxed values, the map, two
        // parcelables, then fourteen boxed values. The constructor below reads in exactly this
        // sequence, and any shift would misread every later field.
        dest.writeString(this.phaseId);
        dest.writeString(this.phaseName);
        dest.writeString(this.externalPhaseId);
        // writeValue tags the type and handles null, so the boxed Integer and Boolean fields can
        // be null without a separate marker.
        dest.writeValue(this.minMatchdays);
        dest.writeValue(this.maxMatchdays);
        dest.writeValue(this.isKnockoutPhase);
        // The size prefix also serves as a null marker: -1 for a null map, otherwise the entry
        // count. A two-entry map writes 2, then key, spot, key, spot.
        dest.writeInt(this.qualificationSpots == null ? -1 : this.qualificationSpots.size());
        if (this.qualificationSpots != null) {
            // Entries follow the source map's iteration order. The reader always puts them into a
            // HashMap, so any order of the source map is not kept.
            for (Map.Entry<String, ManagedCompetitionQualificationSpotDto> entry : this.qualificationSpots.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
        dest.writeParcelable(this.loserQualifiesFor, flags);
        dest.writeParcelable(this.winnerQualifiesFor, flags);
        dest.writeValue(this.intervalLength);
        dest.writeValue(this.intervals);
        dest.writeValue(this.breakLength);
        dest.writeValue(this.hasExtraTime);
        dest.writeValue(this.extraTimeIntervalLength);
        dest.writeValue(this.extraTimeIntervals);
        dest.writeValue(this.extraTimeBreakLength);
        dest.writeValue(this.hasShootout);
        dest.writeValue(this.hasTableHistory);
        dest.writeValue(this.hasScoringPoints);
        dest.writeValue(this.squadSize);
        dest.writeValue(this.substitutionsAllowed);
        dest.writeValue(this.substitutionsPlayers);
        dest.writeValue(this.lineupRows);
    }
    
    public ManagedCompetitionPhaseDto(Parcel in) {
        this.phaseId = in.readString();
        this.phaseName = in.readString();
        this.externalPhaseId = in.readString();
        // Each cast matches the type written at that position; reading in another order would
        // throw ClassCastException or hand a value to the wrong field.
        this.minMatchdays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxMatchdays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isKnockoutPhase = (Boolean) in.readValue(Boolean.class.getClassLoader());
        int qualificationSpotsSize = in.readInt();
        // Restores the null map for -1 and otherwise presizes a HashMap. The loop below does
        // nothing for -1 or 0, so an empty map comes back empty rather than null.
        this.qualificationSpots = qualificationSpotsSize == -1 ? null : new HashMap<>(qualificationSpotsSize);
        for (int i = 0; i < qualificationSpotsSize; i++) {
            String key = in.readString();
            // The key must be read before its value to match the write order; a null key or spot
            // that was written as null comes back as null.
            this.qualificationSpots.put(key, in.readParcelable(ManagedCompetitionQualificationSpotDto.class.getClassLoader()));
        }
        // Each spot carries its class name in the parcel, so the spot class's loader is passed to
        // resolve it; null spots stay null.
        this.loserQualifiesFor = in.readParcelable(ManagedCompetitionQualificationSpotDto.class.getClassLoader());
        this.winnerQualifiesFor = in.readParcelable(ManagedCompetitionQualificationSpotDto.class.getClassLoader());
        this.intervalLength = (Integer) in.readValue(Integer.class.getClassLoader());
        this.intervals = (Integer) in.readValue(Integer.class.getClassLoader());
        this.breakLength = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hasExtraTime = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.extraTimeIntervalLength = (Integer) in.readValue(Integer.class.getClassLoader());
        this.extraTimeIntervals = (Integer) in.readValue(Integer.class.getClassLoader());
        this.extraTimeBreakLength = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hasShootout = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasTableHistory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasScoringPoints = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.squadSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.substitutionsAllowed = (Integer) in.readValue(Integer.class.getClassLoader());
        this.substitutionsPlayers = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lineupRows = (Integer) in.readValue(Integer.class.getClassLoader());
    }
    
    /**
     * Android uses this CREATOR to rebuild the object, including when it is nested in another
     * parcel through writeParcelable.
     */
    public static final Creator<ManagedCompetitionPhaseDto> CREATOR = new Creator<ManagedCompetitionPhaseDto>() {
        @Override
        public ManagedCompetitionPhaseDto createFromParcel(Parcel source) {
            return new ManagedCompetitionPhaseDto(source);
        }
        
        @Override
        public ManagedCompetitionPhaseDto[] newArray(int size) {
            return new ManagedCompetitionPhaseDto[size];
        }
    };
    
    public static Parcelable.Creator<ManagedCompetitionPhaseDto> getCREATOR() {
        return CREATOR;
    }
}
