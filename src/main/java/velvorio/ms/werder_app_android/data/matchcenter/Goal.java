/*
 * Records one goal and carries it across Android Parcels: its minute, period, type, scorer name
 * and the score as text at that moment. The Parcel constructor reads minute, standing, period,
 * type and player in the same order writeToParcel writes them.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
public class Goal implements Parcelable {

    public static final Creator<Goal> CREATOR = new Creator<Goal>() {
        @Override
        public Goal createFromParcel(Parcel in) {
            return new Goal(in);
        }

        @Override
        public Goal[] newArray(int size) {
            return new Goal[size];
        }
    };

    @Setter
    public int minute;

    @Setter
    public String temporaryGameStanding;

    @Setter
    public int period;

    @Setter
    public String type;

    @Setter
    public String player;

    public Goal() { }

    /**
     * Sets only minute and player; temporaryGameStanding and type stay null, and period stays 0.
     */
    public Goal(int minute, String player) {
        this.minute = minute;
        this.player = player;
    }

    public Goal(Parcel in) {
        // minute and period are primitive ints, so they always round-trip as numbers and are never
        // null.
        minute = in.readInt();
        temporaryGameStanding = in.readString();
        period = in.readInt();
        type = in.readString();
        player = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(minute);
        dest.writeString(temporaryGameStanding);
        dest.writeInt(period);
        dest.writeString(type);
        dest.writeString(player);
    }
}
