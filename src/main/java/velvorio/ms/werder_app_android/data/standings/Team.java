/*
 * Carries a team's identifiers, names, two club colours and two logo references, plus an optional
 * nested Team, and parcels them for passing between Android components. The nine strings are
 * written and read in one fixed order. The nested team comes last through writeParcelable and
 * readParcelable, which store the object's class name before its data and so recurse into this
 * same class. A parcel therefore holds the whole chain of nested teams, down to the first null.
 */
package velvorio.ms.werder_app_android.data.standings;

import android.os.Parcel;
import android.os.Parcelable;

public class Team implements Parcelable {
    
    
    /**
     * The id of a team.
     */
    public String id;

    public String optaId;

    /**
     * The name of a team.
     */
    public String name;

    /**
     * The short name of a team.
     */
    public String shortName;
    public String symId;

    public String clubColorOne;
    public String clubColorTwo;
    public String logo;
    public String pngLogo;
    /**
     * A nested Team of the same class. It may be null; writeParcelable records the null and
     * readParcelable turns it back into null.
     */
    public Team team;

    public Team() {
    }

    public String getId() {
        return id;
    }

    public String getOptaId() {
        return optaId;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSymId() {
        return symId;
    }

    public String getClubColorOne() {
        return clubColorOne;
    }

    public String getClubColorTwo() {
        return clubColorTwo;
    }

    public String getLogo() {
        return logo;
    }

    public String getPngLogo() {
        return pngLogo;
    }

    public Team getTeam() {
        return team;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These nine writes fix the order that Team(Parcel) reads back. Inserting or moving a
        // field on one side only shifts every later string and breaks the nested team read at the
        // end.
        dest.writeString(this.id);
        dest.writeString(this.optaId);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeString(this.symId);
        dest.writeString(this.clubColorOne);
        dest.writeString(this.clubColorTwo);
        dest.writeString(this.logo);
        dest.writeString(this.pngLogo);
        dest.writeParcelable(this.team, flags);
    }

    public Team(Parcel in) {
        this.id = in.readString();
        this.optaId = in.readString();
        this.name = in.readString();
        this.shortName = in.readString();
        this.symId = in.readString();
        this.clubColorOne = in.readString();
        this.clubColorTwo = in.readString();
        this.logo = in.readString();
        this.pngLogo = in.readString();
        // Team's own class loader is passed so the class name stored by writeParcelable can be
        // resolved back to Team and its CREATOR.
        this.team = in.readParcelable(Team.class.getClassLoader());
    }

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

    public static Parcelable.Creator<Team> getCREATOR() {
        return CREATOR;
    }

}
