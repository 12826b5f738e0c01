/*
 * Holds a video's playback URL, a detail page reference and a list of image strings, and moves
 * them across a parcel in the order url, detailPage, images.
 */
package velvorio.ms.werder_app_android.data.video;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoInformation implements Parcelable {
    public String detailPage;
    public List<String> images;
    public String url;

    /**
     * Parameters come in the order url, detailPage, images rather than the field declaration
     * order; the list is kept by reference, not copied.
     */
    public VideoInformation(String url, String detailPage, List<String> images) {
        this.url = url;
        this.detailPage = detailPage;
        this.images = images;
    }

    public String getDetailPage() {
        return detailPage;
    }

    public List<String> getImages() {
        return images;
    }

    public String getUrl() {
        return url;
    }

    public void setDetailPage(String detailPage) {
        this.detailPage = detailPage;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order url, detailPage, images must match the reads in VideoInformation(Parcel).
        dest.writeString(this.url);
        dest.writeString(this.detailPage);
        // A null list is written so that createStringArrayList reads it back as null rather than
        // as an empty list.
        dest.writeStringList(this.images);
    }

    public VideoInformation(Parcel in) {
        this.url = in.readString();
        this.detailPage = in.readString();
        this.images = in.createStringArrayList();
    }

    /**
     * Lets the framework, including VideoItem's readParcelable call, rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<VideoInformation> CREATOR = new Parcelable.Creator<VideoInformation>() {
        @Override
        public VideoInformation createFromParcel(Parcel source) {
            return new VideoInformation(source);
        }

        @Override
        public VideoInformation[] newArray(int size) {
            return new VideoInformation[size];
        }
    };
}
