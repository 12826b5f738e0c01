/*
 * Holds a managed season's string id, name and numeric season id. It writes and reads them through
 * a Parcel in the same order, so CREATOR can rebuild the object on the receiving side.
 */
package velvorio.ms.werder_app_android.data.team;

import android.os.Parcel;
import android.os.Parcelable;

public class ManagedSeason implements Parcelable {

    public String id;
    public String seasonName;
    /**
     * The value is boxed so it can be absent, and a null value round-trips through the parcel.
     */
    public Integer seasonId;

    public ManagedSeason() {}

    public String getId() { return id; }

    public String getSeasonName() { return seasonName; }

    public Integer getSeasonId() { return seasonId; }

    public void setId(String id) { this.id = id; }

    public void setSeasonName(String seasonName) { this.seasonName = seasonName; }

    public void setSeasonId(Integer seasonId) { this.seasonId = seasonId; }

    public ManagedSeason(Parcel in) {
        id = in.readString();
        seasonName = in.readString();
        // readValue reads the type tag written by writeValue, so a null seasonId comes back as
        // null. writeInt would instead fail when unboxing a null.
        seasonId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(seasonName);
        dest.writeValue(seasonId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ManagedSeason> CREATOR = new Creator<ManagedSeason>() {
        @Override
        public ManagedSeason createFromParcel(Parcel in) {
            return new ManagedSeason(in);
        }

        @Override
        public ManagedSeason[] newArray(int size) {
            return new ManagedSeason[size];
        }
    };
}
