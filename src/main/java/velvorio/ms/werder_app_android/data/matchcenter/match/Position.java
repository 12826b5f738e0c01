/*
 * Holds a position's ID and its left and bottom values as strings, and copies them through an
 * Android Parcel. writeToParcel and the Parcel constructor handle the three fields in the same
 * order.
 */
package velvorio.ms.werder_app_android.data.matchcenter.match;

import android.os.Parcel;
import android.os.Parcelable;

public class Position implements Parcelable {

    public String positionLeft;
    public String positionId;
    public String positionBottom;

    public String getPositionBottom() {
        return positionBottom;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionLeft() {
        return positionLeft;
    }

    public void setPositionBottom(String positionBottom) {
        this.positionBottom = positionBottom;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionLeft(String positionLeft) {
        this.positionLeft = positionLeft;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes left, then ID, then bottom; Position(Parcel) must read them in that same order, or
     * the values end up in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.positionLeft);
        dest.writeString(this.positionId);
        dest.writeString(this.positionBottom);
    }

    public Position() {
    }

    public Position(Parcel in) {
        this.positionLeft = in.readString();
        this.positionId = in.readString();
        this.positionBottom = in.readString();
    }

    /**
     * The framework uses this CREATOR to rebuild Position instances and empty arrays of them.
     */
    public static final Parcelable.Creator<Position> CREATOR = new Parcelable.Creator<Position>() {
        @Override
        public Position createFromParcel(Parcel source) {
            return new Position(source);
        }

        @Override
        public Position[] newArray(int size) {
            return new Position[size];
        }
    };
}
