/*
 * Describes one video entry: identifiers, title, upload time, subscription type, flags, preview
 * image, tags, playback details in a nested VideoInformation, and a watched count. It is a plain
 * data holder whose getters and setters read and write fields directly. Its Parcelable code writes
 * every field in a fixed order that VideoItem(Parcel) reads back. The nested VideoInformation and
 * the tags travel inside the same parcel through their own Parcelable implementations.
 */
package velvorio.ms.werder_app_android.data.video;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import velvorio.ms.werder_app_android.data.tag.Tag;

public class VideoItem implements Parcelable {
    public String id;
    public String filename;
    public String title;
    public Date uploadDateTime;
    public String cloudId;
    public String subscriptionType;
    public boolean status;
    public String image;
    public List<Tag> tags;
    public VideoInformation videoInformation;
    public boolean mobile;
    public int watched;

    /**
     * Leaves every field at its default: references null, booleans false and watched 0.
     */
    public VideoItem() {

    }

    /**
     * Stores all twelve values directly; the tag list and VideoInformation are kept by reference,
     * not copied.
     */
    public VideoItem(String id, String filename, String title, Date uploadDateTime, String cloudId, String subscriptionType, boolean status, String image, List<Tag> tags, VideoInformation videoInformation, boolean mobile, int watched) {
        this.id = id;
        this.filename = filename;
        this.title = title;
        this.uploadDateTime = uploadDateTime;
        this.cloudId = cloudId;
        this.subscriptionType = subscriptionType;
        this.status = status;
        this.image = image;
        this.tags = tags;
        this.videoInformation = videoInformation;
        this.mobile = mobile;
        this.watched = watched;
    }

    public String getCloudId() {
        return cloudId;
    }

    public String getFilename() {
        return filename;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public Date getUploadDateTime() {
        return uploadDateTime;
    }

    public VideoInformation getVideoInformation() {
        return videoInformation;
    }

    public boolean isMobile() {
        return mobile;
    }

    public boolean isStatus() {
        return status;
    }

    public int getWatched() {
        return watched;
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploadDateTime(Date uploadDateTime) {
        this.uploadDateTime = uploadDateTime;
    }

    public void setVideoInformation(VideoInformation videoInformation) {
        this.videoInformation = videoInformation;
    }

    public void setWatched(int watched) {
        this.watched = watched;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the parcel format and must match VideoItem(Parcel) step for step.
        dest.writeString(this.id);
        dest.writeString(this.filename);
        dest.writeString(this.title);
        // Parcel has no Date type, so the date is written as milliseconds since the epoch, with -1
        // standing for a null date.
        dest.writeLong(this.uploadDateTime != null ? this.uploadDateTime.getTime() : -1);
        dest.writeString(this.cloudId);
        dest.writeString(this.subscriptionType);
        // Booleans are written as a single byte, 1 or 0, and read back as true for any nonzero
        // byte.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeString(this.image);
        dest.writeTypedList(this.tags);
        // Writes the class name followed by the object's own fields, so the reader needs a class
        // loader that can find VideoInformation; a null object is written as a null marker.
        dest.writeParcelable(this.videoInformation, flags);
        dest.writeByte(this.mobile ? (byte) 1 : (byte) 0);
        dest.writeInt(this.watched);
    }

    public VideoItem(Parcel in) {
        this.id = in.readString();
        this.filename = in.readString();
        this.title = in.readString();
        long tmpUploadDateTime = in.readLong();
        // The -1 marker from writeToParcel becomes null again; any other value becomes a Date with
        // that millisecond time, so 0 gives the epoch.
        this.uploadDateTime = tmpUploadDateTime == -1 ? null : new Date(tmpUploadDateTime);
        this.cloudId = in.readString();
        this.subscriptionType = in.readString();
        this.status = in.readByte() != 0;
        this.image = in.readString();
        // Rebuilds each element with Tag.CREATOR; a list written as null comes back as null.
        this.tags = in.createTypedArrayList(Tag.CREATOR);
        // The VideoInformation class loader is passed so that the class name stored by
        // writeParcelable can be resolved.
        this.videoInformation = in.readParcelable(VideoInformation.class.getClassLoader());
        this.mobile = in.readByte() != 0;
        this.watched = in.readInt();
    }

    /**
     * Lets the framework rebuild VideoItem objects and arrays from a parcel; it must stay public
     * static final and be named CREATOR.
     */
    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel source) {
            return new VideoItem(source);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
}
