/*
 * Holds two lists of Player records, players and trainer, and parcels them as typed lists that are
 * rebuilt through Player.CREATOR, written and read in the same order. Unlike OLDSquad, it carries
 * no officials list and no image.
 */
package velvorio.ms.werder_app_android.data.team.squad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.data.team.squad.player.Player;

public class Squad implements Parcelable {

    public ArrayList<Player> players;

    public ArrayList<Player> trainer;

    public Squad() {
    }

    /**
     * Returns the stored list itself under the List type, so a caller's changes reach this squad.
     */
    public List<Player> getPlayers() {
        return players;
    }

    public ArrayList<Player> getTrainer() {
        return trainer;
    }

    public void setPlayers(ArrayList<Player> players) {
        this.players = players;
    }

    public void setTrainer(ArrayList<Player> trainer) {
        this.trainer = trainer;
    }

    /**
     * Reads players and then trainer, matching writeToParcel. A null list written by
     * writeTypedList comes back as null.
     */
    public Squad(Parcel in) {
        this.players = in.createTypedArrayList(Player.CREATOR);
        this.trainer = in.createTypedArrayList(Player.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.players);
        dest.writeTypedList(this.trainer);
    }

    public static final Creator<Squad> CREATOR = new Creator<Squad>() {
        @Override
        public Squad createFromParcel(Parcel source) {
            return new Squad(source);
        }

        @Override
        public Squad[] newArray(int size) {
            return new Squad[size];
        }
    };
}
