/*
 * Holds one team as parsed data (identity strings, club colours, logo URLs, goal counts, the goals
 * themselves and managed competition relations) and moves it between Android components through
 * Parcelable. Getters mostly return fields as stored, but getLogo and getPngLogo fall back across
 * the four image fields in different orders, and getGoals substitutes an empty list. writeToParcel
 * and the Team(Parcel) constructor form one format whose field order must match exactly, and
 * CREATOR builds instances through that constructor. The static team_s_id is shared by all
 * instances and is not part of the parcel.
 */
package velvorio.ms.werder_app_android.data.team.team;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.matchcenter.Goal;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;

/**
 * POJO-Class containing the result of the Team.
 */

public class Team implements Parcelable{

    public String clubColorOne;
    public String clubColorTwo;
    public String id;
    /**
     * imageUrl has no getter or setter of its own; it is reached only through the getLogo and
     * getPngLogo fallbacks and is carried through the parcel.
     */
    public String imageUrl;
    public String logo;
    public String manager;
    public String name;
    public String pngLogo;
    public String imgUrl;
    public String providedTeamId;
    public String providedId;
    public String shortName;
    public String symId;


    /**
     * Boxed so that an absent count stays null instead of becoming 0; writeValue and readValue
     * keep that null across a parcel.
     */
    public Integer goals_shot;
    public Integer goals_shot_half_time;
    public Integer goals_shot_second_half_time;

    public ArrayList<ManagedCompetitionSeasonRelationDto> managedCompetitions;
    public ArrayList<Goal> goals;

    /**
     * Static and mutable, so setTeam_s_id changes the value seen by every caller in the process;
     * it is not written to the parcel.
     */
    public static String team_s_id = "werder_team_s_id";


    public String getClubColorOne() {
        return clubColorOne;
    }

    public String getClubColorTwo() {
        return clubColorTwo;
    }

    public ArrayList<Goal> getGoals() {
        // A null list yields a fresh empty list that is not stored, so adding to the returned list
        // leaves the team unchanged while goals is null.
        if(goals == null)
            return new ArrayList<>();
        return goals;
    }

    public static String getTeam_s_id() {
        return team_s_id;
    }

    public static void setTeam_s_id(String team_s_id) {
        Team.team_s_id = team_s_id;
    }

    public Integer getGoals_shot() {
        return goals_shot;
    }

    public Integer getGoals_shot_half_time() {
        return goals_shot_half_time;
    }

    public Integer getGoals_shot_second_half_time() {
        return goals_shot_second_half_time;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLogo() {
        // Prefers logo, then pngLogo, then imageUrl, then imgUrl; for example, with logo null and
        // pngLogo "a.png" it returns "a.png". Only null triggers a fallback, and null is returned
        // only when all four fields are null.
        if(logo != null)
            return logo;
        else if(pngLogo != null)
            return pngLogo;
        else if(imageUrl != null)
            return imageUrl;
        else
            return imgUrl;
    }

    /**
     * Unlike getGoals, this returns null when no competitions were set or parcelled.
     */
    public ArrayList<ManagedCompetitionSeasonRelationDto> getManagedCompetitions() {
        return managedCompetitions;
    }

    public String getManager() {
        return manager;
    }

    public String getName() {
        return name;
    }

    public String getPngLogo() {
        // Uses the same four fields as getLogo but in another order (pngLogo, imgUrl, imageUrl,
        // logo), so with logo "a" and imgUrl "b" set, getLogo gives "a" while getPngLogo gives
        // "b".
        if(pngLogo != null)
            return pngLogo;
        else if(imgUrl != null)
            return imgUrl;
        else if(imageUrl != null)
            return imageUrl;
        else
            return logo;
    }

    public String getProvidedId() {
        return providedId;
    }

    public String getProvidedTeamId() {
        return providedTeamId;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSymId() {
        return symId;
    }
    public void setClubColorOne(String clubColorOne) {
        this.clubColorOne = clubColorOne;
    }

    public void setClubColorTwo(String clubColorTwo) {
        this.clubColorTwo = clubColorTwo;
    }

    public void setGoals(ArrayList<Goal> goals) {
        this.goals = goals;
    }

    public void setGoals_shot(Integer goals_shot) {
        this.goals_shot = goals_shot;
    }

    public void setGoals_shot_half_time(Integer goals_shot_half_time) {
        this.goals_shot_half_time = goals_shot_half_time;
    }

    public void setGoals_shot_second_half_time(Integer goals_shot_second_half_time) {
        this.goals_shot_second_half_time = goals_shot_second_half_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setManagedCompetitions(ArrayList<ManagedCompetitionSeasonRelationDto> managedCompetitions) {
        this.managedCompetitions = managedCompetitions;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPngLogo(String pngLogo) {
        this.pngLogo = pngLogo;
    }

    public void setProvidedId(String providedId) {
        this.providedId = providedId;
    }

    public void setProvidedTeamId(String providedTeamId) {
        this.providedTeamId = providedTeamId;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSymId(String symId) {
        this.symId = symId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the parcel format and must match the reads in Team(Parcel) one for
        // one; adding or swapping a field on one side only shifts every later read onto the wrong
        // field.
        dest.writeString(this.clubColorOne);
        dest.writeString(this.clubColorTwo);
        dest.writeString(this.id);
        dest.writeString(this.logo);
        dest.writeString(this.manager);
        dest.writeString(this.name);
        dest.writeString(this.pngLogo);
        dest.writeString(this.imgUrl);
        dest.writeString(this.imageUrl);
        dest.writeString(this.providedTeamId);
        dest.writeString(this.providedId);
        dest.writeString(this.shortName);
        dest.writeString(this.symId);
        dest.writeValue(this.goals_shot);
        dest.writeValue(this.goals_shot_half_time);
        dest.writeValue(this.goals_shot_second_half_time);
        // A null list is written as a marker that createTypedArrayList turns back into null, and
        // each element is written through its own writeToParcel.
        dest.writeTypedList(this.managedCompetitions);
        dest.writeTypedList(this.goals);
    }

    public Team() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so both methods must change
     * together.
     */
    public Team(Parcel in) {
        this.clubColorOne = in.readString();
        this.clubColorTwo = in.readString();
        this.id = in.readString();
        this.logo = in.readString();
        this.manager = in.readString();
        this.name = in.readString();
        this.pngLogo = in.readString();
        this.imgUrl = in.readString();
        this.imageUrl = in.readString();
        this.providedTeamId = in.readString();
        this.providedId = in.readString();
        this.shortName = in.readString();
        this.symId = in.readString();
        // The cast is needed because readValue returns Object; a value written as null comes back
        // as null.
        this.goals_shot = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goals_shot_half_time = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goals_shot_second_half_time = (Integer) in.readValue(Integer.class.getClassLoader());
        this.managedCompetitions = in.createTypedArrayList(ManagedCompetitionSeasonRelationDto.CREATOR);
        this.goals = in.createTypedArrayList(Goal.CREATOR);
    }

    /**
     * Used by the framework to rebuild Team objects and arrays from a parcel; it must stay public
     * static final and be named CREATOR.
     */
    public static final Parcelable.Creator<Team> CREATOR = new Parcelable.Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel source) {
            return new Team(source);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };
}
