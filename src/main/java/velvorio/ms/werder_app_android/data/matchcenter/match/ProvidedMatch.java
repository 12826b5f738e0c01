/*
 * Holds one match's details as plain, mostly public fields, with getters and setters, so it can be
 * filled in and then passed between Android components as a Parcelable. writeToParcel flattens
 * every field into a Parcel in a fixed order, and the Parcel constructor reads them back in
 * exactly that order, so both lists must change together. Nullable dates are written as a long
 * with -1 meaning null. The two Team fields are nested Parcelables, and attendance is a boxed
 * Integer, so each keeps null across the round trip. CREATOR is the hook Android uses to call the
 * Parcel constructor.
 */
package velvorio.ms.werder_app_android.data.matchcenter.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import velvorio.ms.werder_app_android.data.team.team.Team;

public class ProvidedMatch implements Parcelable {
  /**
   * Kickoff time. It is serialized first, as epoch milliseconds, or -1 when null.
   */
  public Date startDate;
  public String result;
  public String location;
  public String secondHalfTime;
  public String homeTotalScore;
  public String type;
  public String matchTime;
  public String awaySecondHalfScore;
  public String id;
  public String subTitle;
  public String title;
  public String firstHalfExtraTime;
  public String awayFirstHalfScore;
  public String homeFirstHalfScore;
  public String place;
  public String homeSecondHalfScore;
  public Team homeTeam;
  public String awayTotalScore;
  public Team awayTeam;
  /**
   * A boxed Integer rather than an int, so "unknown" can stay null. It is serialized with
   * writeValue/readValue, which carry a type tag that allows null.
   */
  public Integer attendance;
  public String matchType;
  public String competitionId;
  public String period;
  public String providedId;
  public String secondHalfExtraTime;
  public String firstHalfTime;
  public String season;
  public String referee;
  public String resultType;
  public String matchDay;
  /**
   * End time. It is the last value in the parcel layout, after matchDay, and uses the same
   * -1-for-null encoding as startDate.
   */
  public Date end;

  /**
   * The empty constructor leaves every field null, so callers fill the object through the setters
   * or the public fields. Every getter can therefore return null.
   */
  public ProvidedMatch() {

  }

  public Integer getAttendance()
  {
    return attendance;
  }

  public String getAwayFirstHalfScore()
  {
    return awayFirstHalfScore;
  }

  public String getAwaySecondHalfScore()
  {
    return awaySecondHalfScore;
  }

  public Team getAwayTeam()
  {
    return awayTeam;
  }

  public String getAwayTotalScore()
  {
    return awayTotalScore;
  }

  public String getCompetitionId()
  {
    return competitionId;
  }

  public Date getEnd()
  {
    return end;
  }

  public String getFirstHalfExtraTime()
  {
    return firstHalfExtraTime;
  }

  public String getFirstHalfTime()
  {
    return firstHalfTime;
  }

  public String getHomeFirstHalfScore()
  {
    return homeFirstHalfScore;
  }

  public String getHomeSecondHalfScore()
  {
    return homeSecondHalfScore;
  }

  public Team getHomeTeam()
  {
    return homeTeam;
  }

  public String getHomeTotalScore()
  {
    return homeTotalScore;
  }

  public String getId()
  {
    return id;
  }

  public String getLocation()
  {
    return location;
  }

  public String getMatchDay()
  {
    return matchDay;
  }

  public String getMatchTime()
  {
    return matchTime;
  }

  public String getMatchType()
  {
    return matchType;
  }

  public String getPeriod()
  {
    return period;
  }

  public String getPlace()
  {
    return place;
  }

  public String getProvidedId()
  {
    return providedId;
  }

  public String getReferee()
  {
    return referee;
  }

  public String getResult()
  {
    return result;
  }

  public String getResultType()
  {
    return resultType;
  }

  public String getSeason()
  {
    return season;
  }

  public String getSecondHalfExtraTime()
  {
    return secondHalfExtraTime;
  }

  public String getSecondHalfTime()
  {
    return secondHalfTime;
  }

  public Date getStartDate()
  {
    return startDate;
  }

  public String getSubTitle()
  {
    return subTitle;
  }

  public String getTitle()
  {
    return title;
  }

  public String getType()
  {
    return type;
  }

  public void setAttendance(Integer attendance)
  {
    this.attendance = attendance;
  }

  public void setAwayFirstHalfScore(String awayFirstHalfScore)
  {
    this.awayFirstHalfScore = awayFirstHalfScore;
  }

  public void setAwaySecondHalfScore(String awaySecondHalfScore)
  {
    this.awaySecondHalfScore = awaySecondHalfScore;
  }

  public void setAwayTeam(Team awayTeam)
  {
    this.awayTeam = awayTeam;
  }

  public void setAwayTotalScore(String awayTotalScore)
  {
    this.awayTotalScore = awayTotalScore;
  }

  public void setCompetitionId(String competitionId)
  {
    this.competitionId = competitionId;
  }

  public void setEnd(Date end)
  {
    this.end = end;
  }

  public void setFirstHalfExtraTime(String firstHalfExtraTime)
  {
    this.firstHalfExtraTime = firstHalfExtraTime;
  }

  public void setFirstHalfTime(String firstHalfTime)
  {
    this.firstHalfTime = firstHalfTime;
  }

  public void setHomeFirstHalfScore(String homeFirstHalfScore)
  {
    this.homeFirstHalfScore = homeFirstHalfScore;
  }

  public void setHomeSecondHalfScore(String homeSecondHalfScore)
  {
    this.homeSecondHalfScore = homeSecondHalfScore;
  }

  public void setHomeTeam(Team homeTeam)
  {
    this.homeTeam = homeTeam;
  }

  public void setHomeTotalScore(String homeTotalScore)
  {
    this.homeTotalScore = homeTotalScore;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public void setLocation(String location)
  {
    this.location = location;
  }

  public void setMatchDay(String matchDay)
  {
    this.matchDay = matchDay;
  }

  public void setMatchTime(String matchTime)
  {
    this.matchTime = matchTime;
  }

  public void setMatchType(String matchType)
  {
    this.matchType = matchType;
  }

  public void setPeriod(String period)
  {
    this.period = period;
  }

  public void setPlace(String place)
  {
    this.place = place;
  }

  public void setProvidedId(String providedId)
  {
    this.providedId = providedId;
  }

  public void setReferee(String referee)
  {
    this.referee = referee;
  }

  public void setResult(String result)
  {
    this.result = result;
  }

  public void setResultType(String resultType)
  {
    this.resultType = resultType;
  }

  public void setSeason(String season)
  {
    this.season = season;
  }

  public void setSecondHalfExtraTime(String secondHalfExtraTime)
  {
    this.secondHalfExtraTime = secondHalfExtraTime;
  }

  public void setSecondHalfTime(String secondHalfTime)
  {
    this.secondHalfTime = secondHalfTime;
  }

  public void setStartDate(Date startDate)
  {
    this.startDate = startDate;
  }

  public void setSubTitle(String subTitle)
  {
    this.subTitle = subTitle;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  /**
   * Each write here has a matching read at the same position in ProvidedMatch(Parcel). Adding,
   * removing or reordering a write without doing the same in the constructor shifts every later
   * field and corrupts the rebuilt object.
   */
  @Override
public void writeToParcel(Parcel dest, int flags) {
    // Date is not written directly. It is stored as getTime() milliseconds, with -1 as the null
    // marker that the constructor maps back to null.
    dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
    dest.writeString(this.result);
    dest.writeString(this.location);
    dest.writeString(this.secondHalfTime);
    dest.writeString(this.homeTotalScore);
    dest.writeString(this.type);
    dest.writeString(this.matchTime);
    dest.writeString(this.awaySecondHalfScore);
    dest.writeString(this.id);
    dest.writeString(this.subTitle);
    dest.writeString(this.title);
    dest.writeString(this.firstHalfExtraTime);
    dest.writeString(this.awayFirstHalfScore);
    dest.writeString(this.homeFirstHalfScore);
    dest.writeString(this.place);
    dest.writeString(this.homeSecondHalfScore);
    // writeParcelable records the Team's class name before its contents and also accepts null.
    // This is why the reader needs a class loader to rebuild it.
    dest.writeParcelable(this.homeTeam, flags);
    dest.writeString(this.awayTotalScore);
    dest.writeParcelable(this.awayTeam, flags);
    // writeValue is used instead of writeInt because attendance may be null, and writeInt would
    // fail on unboxing a null Integer.
    dest.writeValue(this.attendance);
    dest.writeString(this.matchType);
    dest.writeString(this.competitionId);
    dest.writeString(this.period);
    dest.writeString(this.providedId);
    dest.writeString(this.secondHalfExtraTime);
    dest.writeString(this.firstHalfTime);
    dest.writeString(this.season);
    dest.writeString(this.referee);
    dest.writeString(this.resultType);
    dest.writeString(this.matchDay);
    dest.writeLong(this.end != null ? this.end.getTime() : -1);
  }

  /**
   * This constructor rebuilds a match from a Parcel produced by writeToParcel. It reads every
   * value in the identical order, beginning with the startDate long and ending with the end long.
   */
  public ProvidedMatch(Parcel in) {
    long tmpStartDate = in.readLong();
    // The -1 marker written for a null Date turns back into null. Any other value, for example 0,
    // becomes new Date(0).
    this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
    this.result = in.readString();
    this.location = in.readString();
    this.secondHalfTime = in.readString();
    this.homeTotalScore = in.readString();
    this.type = in.readString();
    this.matchTime = in.readString();
    this.awaySecondHalfScore = in.readString();
    this.id = in.readString();
    this.subTitle = in.readString();
    this.title = in.readString();
    this.firstHalfExtraTime = in.readString();
    this.awayFirstHalfScore = in.readString();
    this.homeFirstHalfScore = in.readString();
    this.place = in.readString();
    this.homeSecondHalfScore = in.readString();
    // The Team class loader lets readParcelable find Team's own CREATOR when it unpacks the nested
    // object.
    this.homeTeam = in.readParcelable(Team.class.getClassLoader());
    this.awayTotalScore = in.readString();
    this.awayTeam = in.readParcelable(Team.class.getClassLoader());
    // readValue returns Object, so the result is cast. A null written for attendance comes back as
    // null here.
    this.attendance = (Integer) in.readValue(Integer.class.getClassLoader());
    this.matchType = in.readString();
    this.competitionId = in.readString();
    this.period = in.readString();
    this.providedId = in.readString();
    this.secondHalfExtraTime = in.readString();
    this.firstHalfTime = in.readString();
    this.season = in.readString();
    this.referee = in.readString();
    this.resultType = in.readString();
    this.matchDay = in.readString();
    long tmpEnd = in.readLong();
    this.end = tmpEnd == -1 ? null : new Date(tmpEnd);
  }

  /**
   * Returns 0 because none of the fields hold file descriptors.
   */
  @Override
public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this public static CREATOR field by name to recreate ProvidedMatch objects
   * and arrays from a Parcel.
   */
  public static final Parcelable.Creator<ProvidedMatch> CREATOR = new Parcelable.Creator<ProvidedMatch>() {
    @Override
    public ProvidedMatch createFromParcel(Parcel source) {
      return new ProvidedMatch(source);
    }

    @Override
    public ProvidedMatch[] newArray(int size) {
      return new ProvidedMatch[size];
    }
  };
}
