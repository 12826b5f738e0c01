/*
 * Holds a managed team: its id, a team-type string, a ManagedSport and a nested Team.
 * writeToParcel and the Parcel constructor move the four values in the same order, nesting the two
 * objects as parcelables with their class names. CREATOR rebuilds the object from a Parcel.
 */
package velvorio.ms.werder_app_android.data.team;

import android.os.Parcel;
import android.os.Parcelable;

import velvorio.ms.werder_app_android.data.team.team.Team;

public class ManagedTeamDto implements Parcelable{

    public String id;

    public ManagedSport managedSport;

    public String teamType;

    public Team team;

    public ManagedTeamDto() {}

    public String getId() { return id; }

    public ManagedSport getManagedSport() { return managedSport; }

    public String getTeamType() { return teamType; }

    public Team getTeam() { return team; }

    public void setId(String id) { this.id = id; }

    public void setManagedSport(ManagedSport managedSport) { this.managedSport = managedSport; }

    public void setTeamType(String teamType) { this.teamType = teamType; }

    public void setTeam(Team team) { this.team = team; }

    /**
     * The order must match writeToParcel: id, managedSport, teamType, then team. A mismatch
     * misreads every later value.
     */
    public ManagedTeamDto(Parcel in) {
        id = in.readString();
        managedSport = in.readParcelable(ManagedSport.class.getClassLoader());
        teamType = in.readString();
        // Team comes from another package, so its class loader is passed to resolve the stored
        // class name, and a null team reads back as null.
        team = in.readParcelable(Team.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(managedSport, flags);
        dest.writeString(teamType);
        dest.writeParcelable(team, flags);
    }

    public static final Creator<ManagedTeamDto> CREATOR = new Creator<ManagedTeamDto>() {
        @Override
        public ManagedTeamDto createFromParcel(Parcel in) {
            return new ManagedTeamDto(in);
        }

        @Override
        public ManagedTeamDto[] newArray(int size) {
            return new ManagedTeamDto[size];
        }
    };
}
