/*
 * Pairs a name with its text value and passes the pair through a Parcel. The Parcel constructor
 * reads the two strings in the order writeToParcel writes them.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the old career lists (missions, goals): a name (competition) and its value.
 */
public class CareerDataItem implements Parcelable {

    public String name;
    public String text;

    public CareerDataItem() {
    }

    /**
     * name first, then text, exactly as writeToParcel writes them; a mismatch would swap the two
     * values.
     */
    public CareerDataItem(Parcel in) {
        this.name = in.readString();
        this.text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.text);
    }

    public static final Creator<CareerDataItem> CREATOR = new Creator<CareerDataItem>() {
        @Override
        public CareerDataItem createFromParcel(Parcel source) {
            return new CareerDataItem(source);
        }

        @Override
        public CareerDataItem[] newArray(int size) {
            return new CareerDataItem[size];
        }
    };
}
