/*
 * Represents one entry on a match schedule. It can be passed between Android components as a
 * Parcelable, and through MatchDayElement it gives a common view of a fixture. Several values have
 * more than one field that may carry them: three possible start dates, two end dates, and three
 * fields each for the home and away teams. The getters pick the first one that is non-null.
 * writeToParcel and the Parcel constructor store every field, including all the alternatives, in
 * one fixed order that both must keep in step.
 */
package velvorio.ms.werder_app_android.data.matchdate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import velvorio.ms.werder_app_android.data.enums.ResultType;
import velvorio.ms.werder_app_android.data.team.team.Team;

/**
 * Implements MatchDayElement so this item can be treated like other match-day entries through a
 * shared set of accessors.
 */
public class MatchDateItem implements Parcelable, MatchDayElement {
  public int matchDay;
  public String id;
  public String seasonName;
  public Date startDate;
  /**
   * begin and beginDate are fallback start times, consulted by getStartDate only when startDate is
   * null.
   */
  public Date begin;
  public Date beginDate;
  public Date endDate;
  public Date end;
  public String stadion;
  public Team homeTeam;
  public Team awayTeam;
  /**
   * guest_team and guestTeam are fallbacks for awayTeam. host_team and home_team below are
   * fallbacks for homeTeam.
   */
  public Team guest_team;
  public Team guestTeam;
  public Team host_team;
  public Team home_team;
  public String competitionId;
  public boolean hasTable;
  public ResultType resultType;
  public String city;
  public String place;
  public String season;
  public String matchType;
  /**
   * The minute fields are boxed Integers so "not set" stays null. They are serialized with
   * writeValue to keep that null.
   */
  public Integer minute;
  public Integer minute_firsthalf;
  public Integer minute_secondhalf;
  public Integer minute_extra_time_first_half;
  public Integer minute_extra_time_second_half;
  public String period;

  /**
   * This item has no phase, so it reports -1 through the shared interface.
   */
  @Override public int getPhaseId() {
    return -1;
  }

  /**
   * This item has no qualification either, and also reports -1.
   */
  @Override public int getQualificationID() {
    return -1;
  }



  @Override public int getMatchDay() {
    return matchDay;
  }
  
  @Override public Team getAwayOrGuestTeam() {
    // Returns the first non-null team in the order awayTeam, guest_team, guestTeam. For example,
    // if only guestTeam is set, both earlier checks fail and guestTeam is returned. The result is
    // null only when all three are null.
    return awayTeam != null ? awayTeam : guest_team != null ? guest_team : guestTeam;
  }

  public String getCompetitionId() {
    return competitionId;
  }

  public Date getEndDate() {
    // Prefers end over endDate. It returns null only if both are unset.
    return end != null ? end : endDate;
  }

  @Override public Team getHomeTeam() {
    // Uses the same fallback chain as the away side: homeTeam first, then host_team, then
    // home_team.
    return homeTeam != null ? homeTeam : host_team != null ? host_team : home_team;
  }

  public String getId() {
    return id;
  }

  public Integer getMinute() {
    return minute;
  }

  public Integer getMinute_extra_time_first_half() {
    return minute_extra_time_first_half;
  }

  public Integer getMinute_extra_time_second_half() {
    return minute_extra_time_second_half;
  }

  public Integer getMinute_firsthalf() {
    return minute_firsthalf;
  }

  public Integer getMinute_secondhalf() {
    return minute_secondhalf;
  }

  public String getPeriod() {
    return period;
  }

  public String getPlace() {
    return place;
  }

  public ResultType getResultType() {
    return resultType;
  }

  public String getSeason() {
    return season;
  }

  public String getSeasonName() {
    return seasonName;
  }

  public String getStadion() {
    return stadion;
  }

  @Override public Date getStartDate() {
    // Returns startDate, else beginDate, else begin. Because setStartDate writes only startDate, a
    // value set through it always takes priority over the others.
    return startDate != null ? startDate : beginDate != null ? beginDate : begin;
  }

  public boolean hasTable() {
    return hasTable;
  }

  public void setAwayTeam(Team awayTeam) {
    this.awayTeam = awayTeam;
  }

  public void setCompetitionId(String competitionId) {
    this.competitionId = competitionId;
  }

  public void setHomeTeam(Team homeTeam) {
    this.homeTeam = homeTeam;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * The Integer argument is auto-unboxed into the primitive matchDay, so passing null throws a
   * NullPointerException.
   */
  public void setMatchDay(Integer matchDay) {
    this.matchDay = matchDay;
  }

  public void setMinute(Integer minute) {
    this.minute = minute;
  }

  public void setMinute_extra_time_first_half(Integer minute_extra_time_first_half) {
    this.minute_extra_time_first_half = minute_extra_time_first_half;
  }

  public void setMinute_extra_time_second_half(Integer minute_extra_time_second_half) {
    this.minute_extra_time_second_half = minute_extra_time_second_half;
  }

  public void setMinute_firsthalf(Integer minute_firsthalf) {
    this.minute_firsthalf = minute_firsthalf;
  }

  public void setMinute_secondhalf(Integer minute_secondhalf) {
    this.minute_secondhalf = minute_secondhalf;
  }

  public void setPeriod(String period) {
    this.period = period;
  }

  public void setSeason(String season) {
    this.season = season;
  }

  public void setSeasonName(String seasonName) {
    this.seasonName = seasonName;
  }

  public void setStadion(String stadion) {
    this.stadion = stadion;
  }

  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }

  /**
   * Sets the value read by hasTable().
   */
  public void setTable(boolean hasTable) {
    this.hasTable = hasTable;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The write order must mirror MatchDateItem(Parcel) exactly. Each of the five dates is written
   * as epoch milliseconds, or -1 when null, and each team field is written separately even when it
   * is null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.seasonName);
    dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
    dest.writeLong(this.begin != null ? this.begin.getTime() : -1);
    dest.writeLong(this.beginDate != null ? this.beginDate.getTime() : -1);
    dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
    dest.writeLong(this.end != null ? this.end.getTime() : -1);
    dest.writeString(this.stadion);
    dest.writeParcelable(this.homeTeam, flags);
    dest.writeParcelable(this.awayTeam, flags);
    dest.writeParcelable(this.guest_team, flags);
    dest.writeParcelable(this.guestTeam, flags);
    dest.writeParcelable(this.host_team, flags);
    dest.writeParcelable(this.home_team, flags);
    dest.writeString(this.competitionId);
    // A boolean is stored as one byte, 1 or 0. The reader treats any non-zero byte as true.
    dest.writeByte(this.hasTable ? (byte) 1 : (byte) 0);
    // The enum is stored by ordinal, with -1 for null. The reader indexes ResultType.values() with
    // this number, so reordering the ResultType constants changes which value comes back for
    // already-written parcels.
    dest.writeInt(this.resultType == null ? -1 : this.resultType.ordinal());
    dest.writeString(this.city);
    dest.writeString(this.place);
    dest.writeString(this.season);
    dest.writeString(this.matchType);
    dest.writeValue(this.minute);
    dest.writeValue(this.minute_firsthalf);
    dest.writeValue(this.minute_secondhalf);
    dest.writeValue(this.minute_extra_time_first_half);
    dest.writeValue(this.minute_extra_time_second_half);
    dest.writeString(this.period);
    // matchDay is a primitive int, so it is written last with writeInt and needs no null handling.
    dest.writeInt(this.matchDay);
  }

  public MatchDateItem() {
  }

  /**
   * Reads the fields back in exactly the order writeToParcel wrote them. A layout mismatch would
   * assign values to the wrong fields.
   */
  public MatchDateItem(Parcel in) {
    this.id = in.readString();
    this.seasonName = in.readString();
    long tmpStartDate = in.readLong();
    this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
    long tmpBegin = in.readLong();
    this.begin = tmpBegin == -1 ? null : new Date(tmpBegin);
    long tmpBeginDate = in.readLong();
    this.beginDate = tmpBeginDate == -1 ? null : new Date(tmpBeginDate);
    long tmpEndDate = in.readLong();
    this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
    long tmpEnd = in.readLong();
    this.end = tmpEnd == -1 ? null : new Date(tmpEnd);
    this.stadion = in.readString();
    this.homeTeam = in.readParcelable(Team.class.getClassLoader());
    this.awayTeam = in.readParcelable(Team.class.getClassLoader());
    this.guest_team = in.readParcelable(Team.class.getClassLoader());
    this.guestTeam = in.readParcelable(Team.class.getClassLoader());
    this.host_team = in.readParcelable(Team.class.getClassLoader());
    this.home_team = in.readParcelable(Team.class.getClassLoader());
    this.competitionId = in.readString();
    this.hasTable = in.readByte() != 0;
    int tmpResultType = in.readInt();
    // Maps the stored ordinal back to its constant. For example, 0 gives ResultType.values()[0],
    // and -1 gives null.
    this.resultType = tmpResultType == -1 ? null : ResultType.values()[tmpResultType];
    this.city = in.readString();
    this.place = in.readString();
    this.season = in.readString();
    this.matchType = in.readString();
    this.minute = (Integer) in.readValue(Integer.class.getClassLoader());
    this.minute_firsthalf = (Integer) in.readValue(Integer.class.getClassLoader());
    this.minute_secondhalf = (Integer) in.readValue(Integer.class.getClassLoader());
    this.minute_extra_time_first_half = (Integer) in.readValue(Integer.class.getClassLoader());
    this.minute_extra_time_second_half = (Integer) in.readValue(Integer.class.getClassLoader());
    this.period = in.readString();
    this.matchDay = in.readInt();
  }

  /**
   * Android finds this public static CREATOR by name to recreate MatchDateItem objects and arrays
   * from a Parcel.
   */
  public static final Parcelable.Creator<MatchDateItem> CREATOR = new Creator<MatchDateItem>() {
    @Override
    public MatchDateItem createFromParcel(Parcel source) {
      return new MatchDateItem(source);
    }

    @Override
    public MatchDateItem[] newArray(int size) {
      return new MatchDateItem[size];
    }
  };
}
