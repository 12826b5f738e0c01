/*
 * Holds the data for one match as a mutable bean and moves it between Android components as a
 * Parcel. Callers fill it either field by field through the public fields or setters, or all at
 * once through the Parcel constructor. That constructor reads values back in exactly the order
 * writeToParcel writes them. The nested team, lineup, graphic and provided-match objects travel as
 * Parcelables inside the same Parcel. The MatchDayElement methods at the end expose the start
 * date, match day, phase, qualification and both teams. Two derived getters add logic of their
 * own: one picks a match day, the other turns the stored result-type string into a ResultType.
 */
package velvorio.ms.werder_app_android.data.matchcenter.match;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Date;

import velvorio.ms.werder_app_android.data.enums.ResultType;
import velvorio.ms.werder_app_android.data.matchdate.MatchDayElement;
import velvorio.ms.werder_app_android.data.team.team.Team;

/**
 * Every field is public and also has a getter and setter, so any code holding an instance can
 * change it, including after it has been parcelled.
 */
public class MatchDto implements Parcelable, MatchDayElement {

    public String place;
    public String link;
    public String linkLabel;
    public String image;

    public String matchTime;
    public String title;
    public String subTitle;

    public Team awayTeam;
    public Team homeTeam;

    /**
     * The result text is kept as given; nothing in this class derives it from the numeric score
     * fields below, or derives those from it.
     */
    public String result;
    public String attendance;

    public LineupDto homeLineup;
    public LineupDto awayLineup;

    public String type;
    public String hash;
    public String period;
    public String location;
    public String referee;
    public String referee2;
    public String linesman1Name;
    public String linesman2Name;

    /**
     * Either date may be null; writeToParcel stores each as epoch milliseconds, with -1 standing
     * for null.
     */
    public Date startDate;
    public Date endDate;
    /**
     * These are primitive ints, so an unset ID reads as 0, not null; qualificationID is also
     * exposed through MatchDayElement.
     */
    public int tournamentID;
    public int qualificationID;
    public String tournamentName;
    public String qualificationName;

    public ActionGraphic actionGraphic;

    public String locationUrl;
    public String providedId;
    public String competitionId;
    public String reviewPageId;
    /**
     * Both report IDs may be null. In the Parcel they are not adjacent: preReportId follows
     * reviewPageId, while postReportId is written near the end.
     */
    @Nullable public String postReportId;
    @Nullable public String preReportId;
    public String season;

    /**
     * matchDay defaults to 0. dateListIndex starts at -1 to mean "not set", and
     * getRepairedMatchDay treats any value of 0 or below the same way.
     */
    public int matchDay;
    public int dateListIndex = -1;

    /**
     * Parcelled as its ordinal, with -1 for null, so the writing and reading sides must agree on
     * the order of the enum constants.
     */
    public SportType sportType;
    public ProvidedMatch providedMatch;

    /**
     * Kept as the raw string; getResultType converts it on each call rather than storing a
     * ResultType.
     */
    public String resultType;
    /**
     * The scores are boxed Integers so that a missing score stays null instead of becoming 0; they
     * are parcelled with writeValue for the same reason.
     */
    public Integer homeFirstHalfScore;
    public Integer homeSecondHalfScore;
    public Integer awayFirstHalfScore;
    public Integer awaySecondHalfScore;
    public String phase;
    /**
     * Written by setPhaseId and read by the interface method getPhaseId further down.
     */
    public int phaseID;
    public String id;
    public Integer awayTotalScore;
    public Integer homeTotalScore;
    public Integer penaltyAwayScore;
    public Integer penaltyHomeScore;
    public Integer overtimeAwayScore;
    public Integer overtimeHomeScore;
    public Integer oneThirdHomeScore;
    public Integer oneThirdAwayScore;
    public Integer twoThirdsHomeScore;
    public Integer twoThirdsAwayScore;
    public Integer threeThirdsHomeScore;
    public Integer threeThirdsAwayScore;

    public String previewPageId;

    public String oldReviewLink;
    public String oldPreviewLink;

    public String getType() {
        return type;
    }

    public String getReferee() {
        return referee;
    }

    public String getReferee2() {
        return referee2;
    }

    public String getLinesman1Name() {
        return linesman1Name;
    }

    public String getLinesman2Name() {
        return linesman2Name;
    }

    public String getPlace() {
        return place;
    }

    public String getLink() {
        return link;
    }

    public String getLinkLabel() {
        return linkLabel;
    }

    public String getImage() {
        return image;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getResult() {
        return result;
    }

    public String getAttendance() {
        return attendance;
    }

    public LineupDto getHomeLineup() {
        return homeLineup;
    }

    public LineupDto getAwayLineup() {
        return awayLineup;
    }

    public String getHash() {
        return hash;
    }

    public String getPeriod() {
        return period;
    }

    public String getLocation() {
        return location;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getTournamentID() {
        return tournamentID;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public ActionGraphic getActionGraphic() {
        return actionGraphic;
    }

    public String getLocationUrl() {
        return locationUrl;
    }

    public String getProvidedId() {
        return providedId;
    }

    public String getReviewPageId() {
        return reviewPageId;
    }

    public String getSeason() {
        return season;
    }

    /**
     * Plain assignment; it does not touch dateListIndex, which can still override this value in
     * getRepairedMatchDay.
     */
    public void setMatchDay(int matchDay) {
        this.matchDay = matchDay;
    }

    /**
     * Any positive value set here takes priority over matchDay in getRepairedMatchDay.
     */
    public void setDateListIndex(int dateListIndex) {
        this.dateListIndex = dateListIndex;
    }

    /**
     * Returns dateListIndex when it is positive, otherwise matchDay. Example: matchDay 12 with the
     * default dateListIndex -1 gives 12, and with dateListIndex 0 it also gives 12; dateListIndex
     * 3 gives 3, whatever matchDay is.
     */
    public int getRepairedMatchDay() {
        return (dateListIndex <= 0) ? matchDay : dateListIndex;
    }

    public void setSportType(SportType sportType) {
        this.sportType = sportType;
    }

    /**
     * A null string returns null without calling ResultType; any other string is passed to
     * ResultType.getResultType on every call.
     */
    public ResultType getResultType() {
        return (resultType != null) ? ResultType.getResultType(resultType) : null;
    }

    public Integer getHomeFirstHalfScore() {
        return homeFirstHalfScore;
    }

    public Integer getHomeSecondHalfScore() {
        return homeSecondHalfScore;
    }

    public Integer getAwayFirstHalfScore() {
        return awayFirstHalfScore;
    }

    public Integer getAwaySecondHalfScore() {
        return awaySecondHalfScore;
    }

    public String getPhase() {
        return phase;
    }

    public String getId() {
        return id;
    }

    public Integer getAwayTotalScore() {
        return awayTotalScore;
    }

    public Integer getHomeTotalScore() {
        return homeTotalScore;
    }

    public Integer getOvertimeHomeScore() {
        return overtimeHomeScore;
    }

    public Integer getOvertimeAwayScore() {
        return overtimeAwayScore;
    }

    public Integer getPenaltyAwayScore() {
        return penaltyAwayScore;
    }

    public Integer getPenaltyHomeScore() {
        return penaltyHomeScore;
    }

    public Integer getOneThirdHomeScore() {
        return oneThirdHomeScore;
    }

    public Integer getOneThirdAwayScore() {
        return oneThirdAwayScore;
    }

    public Integer getTwoThirdsHomeScore() {
        return twoThirdsHomeScore;
    }

    public Integer getTwoThirdsAwayScore() {
        return twoThirdsAwayScore;
    }

    public Integer getThreeThirdsHomeScore() {
        return threeThirdsHomeScore;
    }

    public Integer getThreeThirdsAwayScore() {
        return threeThirdsAwayScore;
    }

    public ProvidedMatch getProvidedMatch() {
        return providedMatch;
    }

    public String getPreviewPageId() {
        return previewPageId;
    }

    public String getOldReviewLink() {
        return oldReviewLink;
    }

    public String getOldPreviewLink() {
        return oldPreviewLink;
    }

  /**
   * Returns null when no post-match report ID was set or parcelled.
   */
  @Nullable
  public String getPostReportId() {
      return postReportId;
  }

  /**
   * Returns null when no pre-match report ID was set or parcelled.
   */
  @Nullable
  public String getPreReportId() {
      return preReportId;
  }

    //*********************************************************************************************
    //region getter/setter
    //*********************************************************************************************

    public void setPlace(String place) {
        this.place = place;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkLabel(String linkLabel) {
        this.linkLabel = linkLabel;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setAwayTeam(Team awayTeam) {
        this.awayTeam = awayTeam;
    }

    public void setHomeTeam(Team homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public void setHomeLineup(LineupDto homeLineup) {
        this.homeLineup = homeLineup;
    }

    public void setAwayLineup(LineupDto awayLineup) {
        this.awayLineup = awayLineup;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public void setReferee2(String referee2) {
        this.referee2 = referee2;
    }

    public void setLinesman1Name(String linesman1Name) {
        this.linesman1Name = linesman1Name;
    }

    public void setLinesman2Name(String linesman2Name) {
        this.linesman2Name = linesman2Name;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setTournamentID(int tournamentID) {
        this.tournamentID = tournamentID;
    }

    public void setQualificationID(int qualificationID) {
        this.qualificationID = qualificationID;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public void setActionGraphic(ActionGraphic actionGraphic) {
        this.actionGraphic = actionGraphic;
    }

    public void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }

    public void setProvidedId(String providedId) {
        this.providedId = providedId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public void setReviewPageId(String reviewPageId) {
        this.reviewPageId = reviewPageId;
    }

    public void setPostReportId(@Nullable String postReportId) {
      this.postReportId = postReportId;
    }

    public void setPreReportId(@Nullable String preReportId) {
      this.preReportId = preReportId;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public void setHomeFirstHalfScore(Integer homeFirstHalfScore) {
        this.homeFirstHalfScore = homeFirstHalfScore;
    }

    public void setHomeSecondHalfScore(Integer homeSecondHalfScore) {
        this.homeSecondHalfScore = homeSecondHalfScore;
    }

    public void setAwayFirstHalfScore(Integer awayFirstHalfScore) {
        this.awayFirstHalfScore = awayFirstHalfScore;
    }

    public void setAwaySecondHalfScore(Integer awaySecondHalfScore) {
        this.awaySecondHalfScore = awaySecondHalfScore;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    /**
     * The setter is named setPhaseId, while the field is phaseID.
     */
    public void setPhaseId(int phaseID) {
        this.phaseID = phaseID;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHomeTotalScore(Integer homeTotalScore) {
        this.homeTotalScore = homeTotalScore;
    }

    public void setAwayTotalScore(Integer awayTotalScore) {
        this.awayTotalScore = awayTotalScore;
    }

    public void setPenaltyAwayScore(Integer penaltyAwayScore) {
        this.penaltyAwayScore = penaltyAwayScore;
    }

    public void setPenaltyHomeScore(Integer penaltyHomeScore) {
        this.penaltyHomeScore = penaltyHomeScore;
    }

    public void setOvertimeAwayScore(Integer overtimeAwayScore) {
        this.overtimeAwayScore = overtimeAwayScore;
    }

    public void setOvertimeHomeScore(Integer overtimeHomeScore) {
        this.overtimeHomeScore = overtimeHomeScore;
    }


    public void setOneThirdHomeScore(Integer oneThirdHomeScore) {
        this.oneThirdHomeScore = oneThirdHomeScore;
    }

    public void setOneThirdAwayScore(Integer oneThirdAwayScore) {
        this.oneThirdAwayScore = oneThirdAwayScore;
    }

    public void setTwoThirdsHomeScore(Integer twoThirdsHomeScore) {
        this.twoThirdsHomeScore = twoThirdsHomeScore;
    }

    public void setTwoThirdsAwayScore(Integer twoThirdsAwayScore) {
        this.twoThirdsAwayScore = twoThirdsAwayScore;
    }

    public void setThreeThirdsHomeScore(Integer threeThirdsHomeScore) {
        this.threeThirdsHomeScore = threeThirdsHomeScore;
    }

    public void setThreeThirdsAwayScore(Integer threeThirdsAwayScore) {
        this.threeThirdsAwayScore = threeThirdsAwayScore;
    }

    public void setProvidedMatch(ProvidedMatch providedMatch) {
        this.providedMatch = providedMatch;
    }

    public void setOldReviewLink(String oldReviewLink) {
        this.oldReviewLink = oldReviewLink;
    }

    public void setPreviewPageId(String previewPageId) {
        this.previewPageId = previewPageId;
    }

    public void setOldPreviewLink(String oldPreviewLink) {
        this.oldPreviewLink = oldPreviewLink;
    }

    //endregion

  public SportType getSportType() {
    return sportType;
  }

  /**
   * 0 tells the Parcelable framework that no special objects, such as file descriptors, are
   * included.
   */
  @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is a contract with MatchDto(Parcel): each value must be read back at
     * the same position and with the matching read call. A field added or moved on one side only
     * shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null date is written as -1 so that a long can still take its slot.
        dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
        dest.writeString(this.result);
        dest.writeString(this.location);
        dest.writeInt(this.qualificationID);
        dest.writeString(this.qualificationName);
        dest.writeInt(this.tournamentID);
        dest.writeString(this.tournamentName);
        dest.writeString(this.previewPageId);
        dest.writeString(this.link);
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
        dest.writeString(this.type);
        dest.writeString(this.matchTime);
        dest.writeString(this.id);
        dest.writeString(this.subTitle);
        dest.writeString(this.title);
        dest.writeString(this.oldPreviewLink);
        dest.writeString(this.place);
        // writeParcelable records the object's class as well as its contents, so a null lineup can
        // also be written and reads back as null.
        dest.writeParcelable(this.awayLineup, flags);
        dest.writeInt(this.phaseID);
        dest.writeString(this.phase);
        // writeValue writes a type tag before each value, which lets a null Integer survive the
        // round trip rather than turn into 0.
        dest.writeValue(this.awayFirstHalfScore);
        dest.writeValue(this.awaySecondHalfScore);
        dest.writeValue(this.awayTotalScore);
        dest.writeValue(this.homeFirstHalfScore);
        dest.writeValue(this.homeSecondHalfScore);
        dest.writeValue(this.oneThirdHomeScore);
        dest.writeValue(this.oneThirdAwayScore);
        dest.writeValue(this.twoThirdsHomeScore);
        dest.writeValue(this.twoThirdsAwayScore);
        dest.writeValue(this.threeThirdsHomeScore);
        dest.writeValue(this.threeThirdsAwayScore);
        dest.writeValue(this.homeTotalScore);
        dest.writeValue(this.penaltyAwayScore);
        dest.writeValue(this.penaltyHomeScore);
        dest.writeValue(this.overtimeAwayScore);
        // homeLineup sits between the two overtime scores; the constructor reads it at the same
        // point.
        dest.writeParcelable(this.homeLineup, flags);
        dest.writeValue(this.overtimeHomeScore);
        dest.writeParcelable(this.homeTeam, flags);
        dest.writeParcelable(this.awayTeam, flags);
        dest.writeString(this.oldReviewLink);
        dest.writeParcelable(this.actionGraphic, flags);
        dest.writeString(this.locationUrl);
        dest.writeString(this.linkLabel);
        dest.writeString(this.hash);
        dest.writeString(this.attendance);
        dest.writeString(this.image);
        dest.writeString(this.period);
        dest.writeString(this.competitionId);
        dest.writeString(this.providedId);
        dest.writeString(this.reviewPageId);
        dest.writeString(this.preReportId);
        dest.writeString(this.season);
        dest.writeString(this.referee);
        dest.writeString(this.referee2);
        dest.writeString(this.linesman1Name);
        dest.writeString(this.linesman2Name);
        // Stores the enum ordinal, or -1 when sportType is null.
        dest.writeInt(this.sportType == null ? -1 : this.sportType.ordinal());
        dest.writeParcelable(this.providedMatch, flags);
        dest.writeString(this.resultType);
        dest.writeString(this.postReportId);
        // matchDay and dateListIndex are written last; both are needed for getRepairedMatchDay to
        // give the same result after unparcelling.
        dest.writeInt(this.matchDay);
        dest.writeInt(this.dateListIndex);
    }

    /**
     * Used when the object is built with setters; every field keeps its default, including
     * dateListIndex at -1.
     */
    public MatchDto() {
    }

    /**
     * Rebuilds an instance by reading the Parcel in the order writeToParcel wrote it.
     */
    public MatchDto(Parcel in) {
        long tmpStartDate = in.readLong();
        // Turns the -1 marker back into null; any other value becomes a Date at that epoch
        // millisecond.
        this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        this.result = in.readString();
        this.location = in.readString();
        this.qualificationID = in.readInt();
        this.qualificationName = in.readString();
        this.tournamentID = in.readInt();
        this.tournamentName = in.readString();
        this.previewPageId = in.readString();
        this.link = in.readString();
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        this.type = in.readString();
        this.matchTime = in.readString();
        this.id = in.readString();
        this.subTitle = in.readString();
        this.title = in.readString();
        this.oldPreviewLink = in.readString();
        this.place = in.readString();
        // The LineupDto class loader is passed so the Parcel can create the stored lineup class.
        this.awayLineup = in.readParcelable(LineupDto.class.getClassLoader());
        this.phaseID = in.readInt();
        this.phase = in.readString();
        // readValue returns Object, so it is cast back to Integer; a null that was written comes
        // back as null.
        this.awayFirstHalfScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.awaySecondHalfScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.awayTotalScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.homeFirstHalfScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.homeSecondHalfScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.oneThirdHomeScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.oneThirdAwayScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.twoThirdsHomeScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.twoThirdsAwayScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.threeThirdsHomeScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.threeThirdsAwayScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.homeTotalScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.penaltyAwayScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.penaltyHomeScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.overtimeAwayScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.homeLineup = in.readParcelable(LineupDto.class.getClassLoader());
        this.overtimeHomeScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.homeTeam = in.readParcelable(Team.class.getClassLoader());
        this.awayTeam = in.readParcelable(Team.class.getClassLoader());
        this.oldReviewLink = in.readString();
        this.actionGraphic = in.readParcelable(ActionGraphic.class.getClassLoader());
        this.locationUrl = in.readString();
        this.linkLabel = in.readString();
        this.hash = in.readString();
        this.attendance = in.readString();
        this.image = in.readString();
        this.period = in.readString();
        this.competitionId = in.readString();
        this.providedId = in.readString();
        this.reviewPageId = in.readString();
        this.preReportId = in.readString();
        this.season = in.readString();
        this.referee = in.readString();
        this.referee2 = in.readString();
        this.linesman1Name = in.readString();
        this.linesman2Name = in.readString();
        int tmpSportType = in.readInt();
        // Looks the ordinal up in SportType.values(). An ordinal outside that array throws
        // ArrayIndexOutOfBoundsException, and a reordered enum would map to the wrong constant.
        this.sportType = tmpSportType == -1 ? null : SportType.values()[tmpSportType];
        this.providedMatch = in.readParcelable(ProvidedMatch.class.getClassLoader());
        this.resultType = in.readString();
        this.postReportId = in.readString();
        this.matchDay = in.readInt();
        // Reading dateListIndex restores the override used by getRepairedMatchDay.
        this.dateListIndex = in.readInt();
    }

    /**
     * The Parcelable framework uses this static CREATOR to rebuild MatchDto instances and arrays
     * of them from a Parcel.
     */
    public static final Creator<MatchDto> CREATOR = new Creator<MatchDto>() {
        @Override
        public MatchDto createFromParcel(Parcel source) {
            return new MatchDto(source);
        }

        @Override
        public MatchDto[] newArray(int size) {
            return new MatchDto[size];
        }
    };

    /**
     * MatchDayElement accessor; may return null when no start date was set.
     */
    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public int getMatchDay() {
        return matchDay;
    }

    @Override
    public int getPhaseId() {
        return phaseID;
    }

    @Override
    public int getQualificationID() {
        return qualificationID;
    }

    /**
     * MatchDayElement accessor that returns the same object held in the public homeTeam field.
     */
    @Override
    public Team getHomeTeam() {
        return homeTeam;
    }

    /**
     * The interface names this team "away or guest"; it returns the awayTeam field.
     */
    @Override
    public Team getAwayOrGuestTeam() {
        return awayTeam;
    }
}
