/*
 * Pairs a Player with a PlayerStatistics object and passes both through an Android Parcel as
 * nested Parcelables, written and read in the order player, then requestedPlayerStat.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerWithStats implements Parcelable {

    public PlayerWithStats() {
    }

    public PlayerWithStats(Parcel in) {
        // readParcelable uses the class name written by writeParcelable, plus the given class
        // loader, to find the CREATOR. Either field comes back null if null was written.
        this.player = in.readParcelable(Player.class.getClassLoader());
        this.requestedPlayerStat = in.readParcelable(PlayerStatistics.class.getClassLoader());
    }

    public Player player;
    public PlayerStatistics requestedPlayerStat;

    public Player getPlayer() {
        return player;
    }

    public PlayerStatistics getRequestedPlayerStat() {
        return requestedPlayerStat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.player, flags);
        dest.writeParcelable(this.requestedPlayerStat, flags);
    }

    public static final Parcelable.Creator<PlayerWithStats> CREATOR = new Parcelable.Creator<PlayerWithStats>() {
        @Override
        public PlayerWithStats createFromParcel(Parcel source) {
            return new PlayerWithStats(source);
        }

        @Override
        public PlayerWithStats[] newArray(int size) {
            return new PlayerWithStats[size];
        }
    };
}
