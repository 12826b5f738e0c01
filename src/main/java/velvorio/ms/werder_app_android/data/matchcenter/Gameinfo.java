/*
 * Holds the details of one match and carries them across Android Parcels: teams, matchday,
 * competition, season, kick-off, venue, attendance, referee, half lengths, result type, period and
 * current minute. The host team may arrive as either host_team or home_team. The Lombok getter for
 * home_team is switched off so that callers read the team through getHost_team. The Parcel
 * constructor reads every field in exactly the order writeToParcel writes them, with home_team
 * last. Any new field has to be added at the same position in both methods.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import velvorio.ms.werder_app_android.data.team.team.Team;

@Getter
public class Gameinfo implements Parcelable {

    public static final Creator<Gameinfo> CREATOR = new Creator<Gameinfo>() {
        @Override
        public Gameinfo createFromParcel(Parcel in) {
            return new Gameinfo(in);
        }

        @Override
        public Gameinfo[] newArray(int size) {
            return new Gameinfo[size];
        }
    };

    @Setter
    public String game_id;
    @Setter
    public Team host_team;
    @Setter
    public Team guest_team;
    @Setter
    public int matchday;
    @Setter
    public String competition;
    @Setter
    public String season;
    @Setter
    public Date begin;
    @Setter
    public String stadion;
    @Setter
    public String city;
    @Setter
    public String country;
    @Setter
    public String viewer;
    @Setter
    public String referee;
    @Setter
    public Integer minute_firsthalf;
    @Setter
    public Integer minute_secondhalf;
    @Setter
    public Integer minute_extra_time_first_half;
    @Setter
    public Integer minute_extra_time_second_half;
    @Setter
    public String resultType;
    @Setter
    public String period;
    @Setter
    public Integer minute;
    /**
     * AccessLevel.NONE stops Lombok from generating a getter here, leaving getHost_team as the
     * read path for this value.
     */
    @Getter(AccessLevel.NONE)
    public Team home_team;


    public Gameinfo(){}

    public Gameinfo(Parcel in) {
        game_id = in.readString();
        host_team = in.readParcelable(Team.class.getClassLoader());
        guest_team = in.readParcelable(Team.class.getClassLoader());
        matchday = in.readInt();
        competition = in.readString();
        season = in.readString();
        // The kick-off time travels as epoch milliseconds, with -1 standing for a null date. For
        // example, a Date of 1000 ms writes 1000 and reads back as new Date(1000), while null
        // writes -1 and reads back as null.
        long tmpBegin = in.readLong();
        begin = tmpBegin != -1 ? new Date(tmpBegin) : null;
        stadion = in.readString();
        city = in.readString();
        country = in.readString();
        viewer = in.readString();
        referee = in.readString();
        // Half lengths and the current minute are boxed Integers passed through readValue, so a
        // null written by writeValue comes back as null rather than 0.
        minute_firsthalf = (Integer) in.readValue(Integer.class.getClassLoader());
        minute_secondhalf = (Integer) in.readValue(Integer.class.getClassLoader());
        minute_extra_time_first_half = (Integer) in.readValue(Integer.class.getClassLoader());
        minute_extra_time_second_half = (Integer) in.readValue(Integer.class.getClassLoader());
        resultType = in.readString();
        period = in.readString();
        minute = (Integer) in.readValue(Integer.class.getClassLoader());
        home_team = in.readParcelable(Team.class.getClassLoader());
    }

    public Team getGuest_team() {
        return guest_team;
    }

    /**
     * Returns host_team when it is set and otherwise home_team, which may itself be null.
     */
    public Team getHost_team(){
        if (host_team != null){
            return host_team;
        }
        return home_team;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(game_id);
        dest.writeParcelable(host_team, flags);
        dest.writeParcelable(guest_team, flags);
        dest.writeInt(matchday);
        dest.writeString(competition);
        dest.writeString(season);
        dest.writeLong(begin != null ? begin.getTime() : -1L);
        dest.writeString(stadion);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(viewer);
        dest.writeString(referee);
        dest.writeValue(minute_firsthalf);
        dest.writeValue(minute_secondhalf);
        dest.writeValue(minute_extra_time_first_half);
        dest.writeValue(minute_extra_time_second_half);
        dest.writeString(resultType);
        dest.writeString(period);
        dest.writeValue(minute);
        dest.writeParcelable(home_team, flags);
    }
}
