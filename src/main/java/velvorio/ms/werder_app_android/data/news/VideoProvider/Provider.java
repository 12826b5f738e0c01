/*
 * Wraps the single provider type string of a news video so it can travel in a Parcel.
 * writeToParcel writes it and the Parcel constructor reads it back.
 */
package velvorio.ms.werder_app_android.data.news.VideoProvider;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The provider of a news item's video; type holds a {@link Type} value ("azure", "iframe").
 */
public class Provider implements Parcelable {

    public String type;

    public Provider() {
    }

    /**
     * Reads the one string writeToParcel writes; a null type is kept as null.
     */
    public Provider(Parcel in) {
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
    }

    public static final Creator<Provider> CREATOR = new Creator<Provider>() {
        @Override
        public Provider createFromParcel(Parcel source) {
            return new Provider(source);
        }

        @Override
        public Provider[] newArray(int size) {
            return new Provider[size];
        }
    };
}
