/*
 * Holds one gallery image's URL, title, description and start marker, and passes them between
 * components as a Parcelable. writeToParcel writes the four strings, and the Parcel constructor
 * reads them back in the same order.
 */
package velvorio.ms.werder_app_android.data.gallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of a gallery; tx_skeleton_top "1" marks the image the gallery starts with.
 */
public class GalleryItem implements Parcelable {

    public String imgURL;
    public String title;
    public String description;
    public String tx_skeleton_top;

    /**
     * Leaves every field null; callers or a deserializer fill them.
     */
    public GalleryItem() {
    }

    /**
     * Sets only the URL and title; description and tx_skeleton_top stay null, so the image is not
     * marked as the start.
     */
    public GalleryItem(String imgURL, String title) {
        this.imgURL = imgURL;
        this.title = title;
    }

    /**
     * The order must mirror writeToParcel: imgURL, title, description, tx_skeleton_top. Null
     * strings survive the round trip.
     */
    public GalleryItem(Parcel in) {
        this.imgURL = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.tx_skeleton_top = in.readString();
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTx_skeleton_top() {
        return tx_skeleton_top;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgURL);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.tx_skeleton_top);
    }

    /**
     * Used by Android to rebuild items and arrays of items from a Parcel.
     */
    public static final Creator<GalleryItem> CREATOR = new Creator<GalleryItem>() {
        @Override
        public GalleryItem createFromParcel(Parcel source) {
            return new GalleryItem(source);
        }

        @Override
        public GalleryItem[] newArray(int size) {
            return new GalleryItem[size];
        }
    };
}
