/*
 * Holds a player's career text and four lists of CareerDataItem entries, and converts them to and
 * from an Android Parcel. A Parcel carries no field names, so writeToParcel and Career(Parcel)
 * must handle the six fields in the same order: two strings, then four typed lists. CREATOR is
 * what the platform calls to rebuild an instance.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Career implements Parcelable {

    public String achievments;
    public String former_clubs;
    /**
     * Any of the four lists may be null: writeTypedList records a null list, and
     * createTypedArrayList turns it back into null, so readers should check before iterating.
     */
    public List<CareerDataItem> missions_overall;
    public List<CareerDataItem> missions;
    public List<CareerDataItem> goals_overall;
    public List<CareerDataItem> goals;

    public Career() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. Swapping two writes without swapping the matching reads
        // in Career(Parcel) shifts every later field, so a list would be read where a string was
        // written.
        dest.writeString(achievments);
        dest.writeString(former_clubs);
        dest.writeTypedList(missions_overall);
        dest.writeTypedList(missions);
        dest.writeTypedList(goals_overall);
        dest.writeTypedList(goals);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Career(String achievments, String former_clubs, List<CareerDataItem> missions_overall, List<CareerDataItem> missions, List<CareerDataItem> goals_overall, List<CareerDataItem> goals) {
        this.achievments = achievments;
        this.former_clubs = former_clubs;
        this.missions_overall = missions_overall;
        this.missions = missions;
        this.goals_overall = goals_overall;
        this.goals = goals;
    }

    public Career(Parcel in) {
        achievments = in.readString();
        former_clubs = in.readString();
        // Each element is rebuilt by CareerDataItem.CREATOR, so that class's own write and read
        // must agree too. The result is always a new ArrayList, whatever List type was written.
        missions_overall = in.createTypedArrayList(CareerDataItem.CREATOR);
        missions = in.createTypedArrayList(CareerDataItem.CREATOR);
        goals_overall = in.createTypedArrayList(CareerDataItem.CREATOR);
        goals = in.createTypedArrayList(CareerDataItem.CREATOR);
    }

    public static final Creator<Career> CREATOR = new Creator<Career>() {
        @Override
        public Career createFromParcel(Parcel in) {
            return new Career(in);
        }

        @Override
        public Career[] newArray(int size) {
            return new Career[size];
        }
    };

    public String getAchievments() {
        return achievments;
    }

    public void setAchievments(String achievments) {
        this.achievments = achievments;
    }

    public String getFormer_clubs() {
        return former_clubs;
    }

    public void setFormer_clubs(String former_clubs) {
        this.former_clubs = former_clubs;
    }

    public List<CareerDataItem> getMissions_overall() {
        return missions_overall;
    }

    public void setMissions_overall(List<CareerDataItem> missions_overall) {
        this.missions_overall = missions_overall;
    }

    public List<CareerDataItem> getMissions() {
        return missions;
    }

    public void setMissions(List<CareerDataItem> missions) {
        this.missions = missions;
    }

    public List<CareerDataItem> getGoals_overall() {
        return goals_overall;
    }

    public void setGoals_overall(List<CareerDataItem> goals_overall) {
        this.goals_overall = goals_overall;
    }

    public List<CareerDataItem> getGoals() {
        return goals;
    }

    public void setGoals(List<CareerDataItem> goals) {
        this.goals = goals;
    }
}
