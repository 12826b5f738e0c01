/*
 * Holds a managed sport's id, description and SportType. It parcels them in a fixed order so
 * CREATOR can rebuild the object in another component.
 */
package velvorio.ms.werder_app_android.data.team;

import android.os.Parcel;
import android.os.Parcelable;

import velvorio.ms.werder_app_android.data.matchcenter.match.SportType;

public class ManagedSport implements Parcelable{

    public String id;
    public String description;
    public SportType sportType;

    public ManagedSport() {}

    public String getId() { return id; }

    public String getDescription() { return description; }

    public SportType getSportType() { return sportType; }

    public void setId(String id) { this.id = id; }

    public void setDescription(String description) { this.description = description; }

    public void setSportType(SportType sportType) { this.sportType = sportType; }

    public ManagedSport(Parcel in) {
        id = in.readString();
        description = in.readString();
        // The enum is sent as its ordinal, with -1 standing for null. A constant at ordinal 3 is
        // written as 3 and read back as SportType.values()[3], so sender and receiver must share
        // the same constant order.
        int tmpSportType = in.readInt();
        sportType = tmpSportType == -1 ? null : SportType.values()[tmpSportType];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
        // This must mirror the read in the constructor: a null sportType becomes -1, and any other
        // value becomes its ordinal.
        dest.writeInt(sportType == null ? -1 : sportType.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ManagedSport> CREATOR = new Creator<ManagedSport>() {
        @Override
        public ManagedSport createFromParcel(Parcel in) {
            return new ManagedSport(in);
        }

        @Override
        public ManagedSport[] newArray(int size) {
            return new ManagedSport[size];
        }
    };
}
