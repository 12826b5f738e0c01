/*
 * Groups three lists of OLDPlayer records (players, officials and trainer) with one image string.
 * Each list is parcelled by writeTypedList, which calls OLDPlayer's own writeToParcel for each
 * element. The Parcel constructor rebuilds each list with OLDPlayer.CREATOR in the order they were
 * written.
 */
package velvorio.ms.werder_app_android.data.team.squad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OLDSquad implements Parcelable {

    public ArrayList<OLDPlayer> players;

    public ArrayList<OLDPlayer> officials;

    public ArrayList<OLDPlayer> trainer;

    public String image;

    public OLDSquad() {
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the stored ArrayList itself under the List type, so changes a caller makes to it
     * also change this squad.
     */
    public List<OLDPlayer> getOfficials() {
        return officials;
    }

    public ArrayList<OLDPlayer> getPlayers() {
        return players;
    }

    public ArrayList<OLDPlayer> getTrainer() {
        return trainer;
    }

    public void setOfficials(ArrayList<OLDPlayer> officials) {
        this.officials = officials;
    }

    public void setPlayers(ArrayList<OLDPlayer> players) {
        this.players = players;
    }

    public void setTrainer(ArrayList<OLDPlayer> trainer) {
        this.trainer = trainer;
    }

    /**
     * The order players, officials, trainer, image must match writeToParcel. writeTypedList
     * records a null list as such, and createTypedArrayList returns null for it, so an unset list
     * stays null after a round trip.
     */
    public OLDSquad(Parcel in) {
        this.players = in.createTypedArrayList(OLDPlayer.CREATOR);
        this.officials = in.createTypedArrayList(OLDPlayer.CREATOR);
        this.trainer = in.createTypedArrayList(OLDPlayer.CREATOR);
        this.image = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.players);
        dest.writeTypedList(this.officials);
        dest.writeTypedList(this.trainer);
        dest.writeString(this.image);
    }

    public static final Creator<OLDSquad> CREATOR = new Creator<OLDSquad>() {
        @Override
        public OLDSquad createFromParcel(Parcel source) {
            return new OLDSquad(source);
        }

        @Override
        public OLDSquad[] newArray(int size) {
            return new OLDSquad[size];
        }
    };
}
