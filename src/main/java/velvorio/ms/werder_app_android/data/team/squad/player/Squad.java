/*
 * Groups three lists of Player objects and parcels them as typed lists in the order players,
 * officials, trainer. Squad(Parcel) reads them back in that order with Player.CREATOR.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Squad implements Parcelable {

    public List<Player> players;
    public List<Player> officials;
    public List<Player> trainer;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores no class name per element, so every element is read back as a
        // Player built by Player.CREATOR. A null list is written as null and comes back null.
        dest.writeTypedList(this.players);
        dest.writeTypedList(this.officials);
        dest.writeTypedList(this.trainer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Squad(Parcel in) {
        this.players = in.createTypedArrayList(Player.CREATOR);
        this.officials = in.createTypedArrayList(Player.CREATOR);
        this.trainer = in.createTypedArrayList(Player.CREATOR);
    }

    public static final Creator<Squad> CREATOR = new Creator<Squad>() {
        @Override
        public Squad createFromParcel(Parcel in) {
            return new Squad(in);
        }

        @Override
        public Squad[] newArray(int size) {
            return new Squad[size];
        }
    };

    /**
     * All three lists stay null until set, which the parcel code accepts.
     */
    public Squad(){

    }

    public List<Player> getOfficials() {
        return officials;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public List<Player> getTrainer() {
        return trainer;
    }

    public void setOfficials(List<Player> officials) {
        this.officials = officials;
    }

    public void setPlayers(List<Player> players) {
        this.players = players;
    }

    public void setTrainer(List<Player> trainer) {
        this.trainer = trainer;
    }
}
