/*
 * Groups one team's lineup and carries it across Android Parcels: its ids, logo, formation string
 * and list of LineupPlayer entries. The three-argument constructor leaves symId and logo null. The
 * player list is written with writeTypedList and rebuilt through LineupPlayer.CREATOR, so each
 * player is serialized by its own writeToParcel, in list order.
 */
package velvorio.ms.werder_app_android.data.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@Getter
public class LineupTeam implements Parcelable {

    public static final Creator<LineupTeam> CREATOR = new Creator<LineupTeam>() {
        @Override
        public LineupTeam createFromParcel(Parcel in) {
            return new LineupTeam(in);
        }

        @Override
        public LineupTeam[] newArray(int size) {
            return new LineupTeam[size];
        }
    };

    public String symId;
    public String logo;
    public String id;
    @Setter
    public String formation;
    @Setter
    public ArrayList<LineupPlayer> player;

    public LineupTeam(String id, String formation, ArrayList<LineupPlayer> player) {
        this.id = id;
        this.formation = formation;
        this.player = player;
    }

    public LineupTeam() { }

    public LineupTeam(Parcel in) {
        symId = in.readString();
        logo = in.readString();
        id = in.readString();
        formation = in.readString();
        // A player list written as null reads back as null here, not as an empty list.
        player = in.createTypedArrayList(LineupPlayer.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(symId);
        dest.writeString(logo);
        dest.writeString(id);
        dest.writeString(formation);
        dest.writeTypedList(player);
    }
}
