/*
 * Holds one statistics row and serialises it through an Android Parcel: two strings naming a
 * competition and a season, followed by eleven integer counters. A Parcel has no field names, so
 * writeToParcel and Statistic(Parcel) must keep the same sequence of two strings, then eleven
 * ints. Instances appear in PlayerDetail's statistics list, which is parcelled with
 * writeTypedList, and CREATOR rebuilds each element.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

public class Statistic implements Parcelable {

    public String competition_id;
    public String season;
    /**
     * The counters are primitive ints, so they default to 0 and are never null. The class applies
     * no range checks, so negative values pass through unchanged.
     */
    public int times_played;
    public int play_time;
    public int touches;
    public int passes;
    public int duels;
    public int shots;
    public int goals;
    public int yellow_cards;
    public int red_cards;
    public int substitute_off;
    public int substitute_on;

    /**
     * Arguments are positional in field order: the third is times_played and the fourth play_time.
     * So new Statistic(c, s, 3, 270, ...) stores 3 in times_played and 270 in play_time.
     */
    public Statistic(String competition_id, String season, int times_played, int play_time, int touches, int passes, int duels, int shots, int goals, int yellow_cards, int red_cards, int substitute_off, int substitute_on) {
        this.competition_id = competition_id;
        this.season = season;
        this.times_played = times_played;
        this.play_time = play_time;
        this.touches = touches;
        this.passes = passes;
        this.duels = duels;
        this.shots = shots;
        this.goals = goals;
        this.yellow_cards = yellow_cards;
        this.red_cards = red_cards;
        this.substitute_off = substitute_off;
        this.substitute_on = substitute_on;
    }

    public Statistic(Parcel in) {
        // Reads in exactly the write order. Reading one int too few or too many shifts every later
        // counter; skipping touches, for example, would put the passes value into touches.
        this.competition_id = in.readString();
        this.season = in.readString();
        this.times_played = in.readInt();
        this.play_time = in.readInt();
        this.touches = in.readInt();
        this.passes = in.readInt();
        this.duels = in.readInt();
        this.shots = in.readInt();
        this.goals = in.readInt();
        this.yellow_cards = in.readInt();
        this.red_cards = in.readInt();
        this.substitute_off = in.readInt();
        this.substitute_on = in.readInt();
    }

    /**
     * Leaves both strings null and every counter at 0.
     */
    public Statistic() {
    }

    /**
     * Used by createTypedArrayList in PlayerDetail(Parcel) to rebuild each list element.
     */
    public static final Parcelable.Creator<Statistic> CREATOR = new Parcelable.Creator<Statistic>() {
        @Override
        public Statistic createFromParcel(Parcel source) {
            return new Statistic(source);
        }

        @Override
        public Statistic[] newArray(int size) {
            return new Statistic[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings come first, then the ints in declaration order; writeString accepts null for
        // either string.
        dest.writeString(this.competition_id);
        dest.writeString(this.season);
        dest.writeInt(this.times_played);
        dest.writeInt(this.play_time);
        dest.writeInt(this.touches);
        dest.writeInt(this.passes);
        dest.writeInt(this.duels);
        dest.writeInt(this.shots);
        dest.writeInt(this.goals);
        dest.writeInt(this.yellow_cards);
        dest.writeInt(this.red_cards);
        dest.writeInt(this.substitute_off);
        dest.writeInt(this.substitute_on);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * competition_id has a getter but no setter; it changes only through the constructors or the
     * public field.
     */
    public String getCompetition_id() {
        return competition_id;
    }

    public int getDuels() {
        return duels;
    }

    public void setDuels(int duels) {
        this.duels = duels;
    }

    public int getGoals() {
        return goals;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public int getPasses() {
        return passes;
    }

    public void setPasses(int passes) {
        this.passes = passes;
    }

    public int getPlay_time() {
        return play_time;
    }

    public void setPlay_time(int play_time) {
        this.play_time = play_time;
    }

    public int getRed_cards() {
        return red_cards;
    }

    public void setRed_cards(int red_cards) {
        this.red_cards = red_cards;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public int getShots() {
        return shots;
    }

    public void setShots(int shots) {
        this.shots = shots;
    }

    public int getSubstitute_off() {
        return substitute_off;
    }

    public void setSubstitute_off(int substitute_off) {
        this.substitute_off = substitute_off;
    }

    public int getSubstitute_on() {
        return substitute_on;
    }

    public void setSubstitute_on(int substitute_on) {
        this.substitute_on = substitute_on;
    }

    public int getTimes_played() {
        return times_played;
    }

    public void setTimes_played(int times_played) {
        this.times_played = times_played;
    }

    public int getTouches() {
        return touches;
    }

    public void setTouches(int touches) {
        this.touches = touches;
    }

    public int getYellow_cards() {
        return yellow_cards;
    }

    public void setYellow_cards(int yellow_cards) {
        this.yellow_cards = yellow_cards;
    }
}
