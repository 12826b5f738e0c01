/*
 * Describes a named formation with an id, a background image URL and a list of Position entries,
 * and flattens it into an Android Parcel so it can be nested inside LineupDto. The Parcel
 * constructor reads id, positions, background URL and name in the same order that writeToParcel
 * writes them, and CREATOR hands unparcelling to that constructor.
 */
package velvorio.ms.werder_app_android.data.matchcenter.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Formation implements Parcelable {

    public String id;
    public ArrayList<Position> positions;
    public String backgroundImageUrl;
    public String formationName;

    public Formation() {

    }

    public Formation(Parcel in) {
        this.id = in.readString();
        // createTypedArrayList relies on Position.CREATOR. A null list written by writeTypedList
        // comes back as null rather than as an empty list, so getPositions can return null after a
        // round trip.
        this.positions = in.createTypedArrayList(Position.CREATOR);
        this.backgroundImageUrl = in.readString();
        this.formationName = in.readString();
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getFormationName() {
        return formationName;
    }

    public String getId() {
        return id;
    }

    public ArrayList<Position> getPositions() {
        return positions;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setFormationName(String formationName) {
        this.formationName = formationName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPositions(ArrayList<Position> positions) {
        this.positions = positions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeTypedList(this.positions);
        dest.writeString(this.backgroundImageUrl);
        dest.writeString(this.formationName);
    }

    public static final Parcelable.Creator<Formation> CREATOR = new Parcelable.Creator<Formation>() {
        @Override
        public Formation createFromParcel(Parcel source) {
            return new Formation(source);
        }

        @Override
        public Formation[] newArray(int size) {
            return new Formation[size];
        }
    };
}
