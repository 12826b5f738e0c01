/*
 * Extends Person with a player's profile strings, a play time, two dates, an active flag and four
 * lists of PlayerKeyValueItem, and serialises all of it through an Android Parcel. writeToParcel
 * lets Person write its part first, then appends this class's fields. Player(Parcel) reads
 * Person's part through super(in), then the same fields in the same order. The fields are public
 * and this class adds getters but no setters, so values are set by direct assignment.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import velvorio.ms.werder_app_android.data.team.squad.Person;

public class Player extends Person implements Parcelable{

    // ============================================================
    // ========    F I E L D S
    // ============================================================

    public String weight;

    public String height;

    public String jerseyNum;

    public String sortJerseyNum;

    public String matchcenterImage;

    public String achievements;

    public String children;


    public String education;

    public String familyStatus;

    public String hobbies;

    public String nationalityCode;

    public String previousClubs;

    public String profileUrl;

    public String shopUrl;

    /**
     * Boxed so it can be null. It is written with writeValue, which records a type tag, so null
     * survives the round trip.
     */
    public Integer playTime;

    /**
     * Both dates may be null; in the parcel a null date is encoded as -1.
     */
    public Date contractDate;

    public Date leaveDate;

    /**
     * Defaults to false after the no-arg constructor. It is parcelled as one byte: 1 for true, 0
     * for false.
     */
    public boolean active;

    /**
     * These four lists may be null; a null list is written as null and read back as null.
     */
    public ArrayList<PlayerKeyValueItem> missions;

    public ArrayList<PlayerKeyValueItem> missionsOverall;

    public ArrayList<PlayerKeyValueItem> goals;

    public ArrayList<PlayerKeyValueItem> goalsOverall;



    // ============================================================
    // ========    C O N S T R U C T O R S
    // ============================================================
    public Player(){

    }

    // ============================================================
    // ========    P U B L I C   M E T H O D S
    // ============================================================
    public String getWeight() {
        return weight;
    }

    public String getHeight() {
        return height;
    }

    public String getJerseyNum() {
        return jerseyNum;
    }

    public String getSortJerseyNum() {
        return sortJerseyNum;
    }

    public String getMatchcenterImage() {
        return matchcenterImage;
    }

    public String getAchievements() {
        return achievements;
    }

    public String getChildren() {
        return children;
    }

    public String getEducation() {
        return education;
    }

    public String getFamilyStatus() {
        return familyStatus;
    }

    public String getHobbies() {
        return hobbies;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public String getPreviousClubs() {
        return previousClubs;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public Integer getPlayTime() {
        return playTime;
    }

    public Date getContractDate() {
        return contractDate;
    }

    public Date getLeaveDate() {
        return leaveDate;
    }

    public boolean isActive() {
        return active;
    }

    public ArrayList<PlayerKeyValueItem> getMissions() {
        return missions;
    }

    public ArrayList<PlayerKeyValueItem> getMissionsOverall() {
        return missionsOverall;
    }

    public ArrayList<PlayerKeyValueItem> getGoals() {
        return goals;
    }

    public ArrayList<PlayerKeyValueItem> getGoalsOverall() {
        return goalsOverall;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Person's fields must come first because Player(Parcel) calls super(in) before reading
        // anything else. Changing either side alone misaligns every field below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.weight);
        dest.writeString(this.height);
        dest.writeString(this.jerseyNum);
        dest.writeString(this.matchcenterImage);
        dest.writeString(this.achievements);
        dest.writeString(this.children);
        dest.writeString(this.education);
        dest.writeString(this.familyStatus);
        dest.writeString(this.hobbies);
        dest.writeString(this.nationalityCode);
        dest.writeString(this.previousClubs);
        dest.writeString(this.profileUrl);
        dest.writeString(this.shopUrl);
        // sortJerseyNum is written after shopUrl rather than next to jerseyNum. The reader follows
        // the same order, so moving it on one side only would mix up the string values.
        dest.writeString(this.sortJerseyNum);
        dest.writeValue(this.playTime);
        // Dates go in as epoch milliseconds with -1 for null; for example, a contractDate whose
        // getTime() is 5000 writes 5000.
        dest.writeLong(this.contractDate != null ? this.contractDate.getTime() : -1);
        dest.writeLong(this.leaveDate != null ? this.leaveDate.getTime() : -1);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.missions);
        dest.writeTypedList(this.missionsOverall);
        dest.writeTypedList(this.goals);
        dest.writeTypedList(this.goalsOverall);
    }

    public Player(Parcel in) {
        super(in);
        this.weight = in.readString();
        this.height = in.readString();
        this.jerseyNum = in.readString();
        this.matchcenterImage = in.readString();
        this.achievements = in.readString();
        this.children = in.readString();
        this.education = in.readString();
        this.familyStatus = in.readString();
        this.hobbies = in.readString();
        this.nationalityCode = in.readString();
        this.previousClubs = in.readString();
        this.profileUrl = in.readString();
        this.shopUrl = in.readString();
        this.sortJerseyNum = in.readString();
        // readValue returns null or the Integer that writeValue tagged, so the cast is needed and
        // a null play time stays null.
        this.playTime = (Integer) in.readValue(Integer.class.getClassLoader());
        long tmpContractDate = in.readLong();
        this.contractDate = tmpContractDate == -1 ? null : new Date(tmpContractDate);
        long tmpLeaveDate = in.readLong();
        this.leaveDate = tmpLeaveDate == -1 ? null : new Date(tmpLeaveDate);
        // Any non-zero byte counts as true, matching the 1 written for true.
        this.active = in.readByte() != 0;
        // Each element is rebuilt through PlayerKeyValueItem.CREATOR into a new ArrayList.
        this.missions = in.createTypedArrayList(PlayerKeyValueItem.CREATOR);
        this.missionsOverall = in.createTypedArrayList(PlayerKeyValueItem.CREATOR);
        this.goals = in.createTypedArrayList(PlayerKeyValueItem.CREATOR);
        this.goalsOverall = in.createTypedArrayList(PlayerKeyValueItem.CREATOR);
    }

    public static final Parcelable.Creator<Player> CREATOR = new Parcelable.Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel source) {
            return new Player(source);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };
}
