/*
 * Wraps a lineup with a guest team and a home team, and carries it across Android Parcels. The
 * home team may arrive under either home_team or host_team, and getHome_team hides the two
 * spellings. The class also nests another instance of itself in lineup, which is written and read
 * as a parcelable of the same type.
 */
package velvorio.ms.werder_app_android.data.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;

public class OldLineup implements Parcelable {

    public static final Creator<OldLineup> CREATOR = new Creator<OldLineup>() {
        @Override
        public OldLineup createFromParcel(Parcel in) {
            return new OldLineup(in);
        }

        @Override
        public OldLineup[] newArray(int size) {
            return new OldLineup[size];
        }
    };

    @Getter
    public OldLineup lineup;
    @Getter
    public LineupTeam guest_team;
    public LineupTeam home_team;
    public LineupTeam host_team;

    public OldLineup(){}

    public OldLineup(Parcel in) {
        lineup = in.readParcelable(OldLineup.class.getClassLoader());
        guest_team = in.readParcelable(LineupTeam.class.getClassLoader());
        home_team = in.readParcelable(LineupTeam.class.getClassLoader());
        host_team = in.readParcelable(LineupTeam.class.getClassLoader());
    }

    /**
     * Falls back to host_team only when home_team is null; if both are null the result is null.
     */
    public LineupTeam getHome_team(){
        if (home_team == null){
            return host_team;
        }else {
            return home_team;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(lineup, 0);
        dest.writeParcelable(guest_team, 0);
        dest.writeParcelable(home_team, 0);
        dest.writeParcelable(host_team, 0);
    }
}
