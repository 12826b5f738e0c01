/*
 * Holds one video entry (image link, video link, description, title and a timestamp) as public
 * fields with matching getters and setters, and flattens it into an Android Parcel so it can pass
 * between components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: four strings, then the timestamp as a long of epoch milliseconds. CREATOR is the hook
 * Android uses to rebuild single instances and arrays from a parcel.
 */
package velvorio.ms.werder_app_android.data.social.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class YoutubeItem implements Parcelable {

    public String imgURL;
    public String videoURL;
    public String description;
    public String title;
    public Date timestamp;
    
    /**
     * Leaves every field null, so values can be set afterwards through the setters.
     */
    public YoutubeItem() {
    }
    
    public YoutubeItem(
            String imgURL,
            String videoURL,
            String description,
            String title,
            Date timestamp) {
        super();
        this.imgURL = imgURL;
        this.videoURL = videoURL;
        this.description = description;
        this.title = title;
        this.timestamp = timestamp;
    }

    public String getDescription() {
        return this.description;
    }

    public String getImgURL() {
        return this.imgURL;
    }

    public Date getTimestamp() {
        return this.timestamp;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVideoURL() {
        return this.videoURL;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout that YoutubeItem(Parcel) reads back; a
        // null string is written as null and reads back as null.
        dest.writeString(this.imgURL);
        dest.writeString(this.videoURL);
        dest.writeString(this.description);
        dest.writeString(this.title);
        // -1 marks a missing timestamp
        dest.writeLong(this.timestamp != null ? this.timestamp.getTime() : -1);
    }

    public YoutubeItem(Parcel in) {
        this.imgURL = in.readString();
        this.videoURL = in.readString();
        this.description = in.readString();
        this.title = in.readString();
        long tmpTimestamp = in.readLong();
        // Reverses the sentinel: -1 becomes null and any other value becomes a Date with those
        // milliseconds, so 0 gives the epoch instant. A Date whose getTime() is exactly -1 also
        // comes back as null.
        this.timestamp = tmpTimestamp == -1 ? null : new Date(tmpTimestamp);
    }

    public static final Parcelable.Creator<YoutubeItem> CREATOR = new Parcelable.Creator<YoutubeItem>() {
        @Override
        public YoutubeItem createFromParcel(Parcel source) {
            return new YoutubeItem(source);
        }

        @Override
        public YoutubeItem[] newArray(int size) {
            return new YoutubeItem[size];
        }
    };
}
