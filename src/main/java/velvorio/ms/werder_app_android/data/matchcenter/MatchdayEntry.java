/*
 * Carries the ids of a game, competition, matchday and season as strings. It moves them through a
 * Parcel in the order gameid, competition, matchDay, seasonName.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchdayEntry implements Parcelable {


    public String gameid;
    public String competition;
    public String matchDay;

    public String seasonName;

    public MatchdayEntry() {

    }

    /**
     * Takes matchday first and gameid third, unlike the parcel order. Arguments are matched by
     * position, so callers must follow this signature rather than the field order.
     */
    public MatchdayEntry(String matchday, String competition, String gameid, String seasonName) {
        this.matchDay = matchday;
        this.competition = competition;
        this.gameid = gameid;
        this.seasonName = seasonName;
    }

    public String getCompetitionId() {
        return competition;
    }
    public String getGameid() { return gameid; }

    public String getMatchDay() {
        return matchDay;
    }

    public String getSeasonName() {
        // Never returns null: a missing season name comes back as an empty string. The field
        // itself stays null and is parceled as null.
        return seasonName == null? "" : this.seasonName;
    }

    public void setMatchDay(String matchDay) {
        this.matchDay = matchDay;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gameid);
        dest.writeString(this.competition);
        dest.writeString(this.matchDay);
        dest.writeString(this.seasonName);
    }

    /**
     * Reads the four strings back in the exact order writeToParcel wrote them. All four are
     * strings, so swapping two reads would silently exchange their values.
     */
    public MatchdayEntry(Parcel in) {
        this.gameid = in.readString();
        this.competition = in.readString();
        this.matchDay = in.readString();
        this.seasonName = in.readString();
    }

    public static final Parcelable.Creator<MatchdayEntry> CREATOR = new Parcelable.Creator<MatchdayEntry>() {
        @Override
        public MatchdayEntry createFromParcel(Parcel source) {
            return new MatchdayEntry(source);
        }

        @Override
        public MatchdayEntry[] newArray(int size) {
            return new MatchdayEntry[size];
        }
    };
}
