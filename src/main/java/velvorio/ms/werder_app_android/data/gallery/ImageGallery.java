/*
 * Holds one image gallery's metadata and images and lets it pass between Android components as a
 * Parcelable. Fields are public and are also exposed through getters and setters. The shorter
 * constructors fill only some fields and leave the rest null or zero. writeToParcel and the Parcel
 * constructor must handle fields in the same order: URL, title, tags, publish date, timestamp,
 * image list, primary image. A null publish date is written as -1 and read back as null.
 */
package velvorio.ms.werder_app_android.data.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import velvorio.ms.werder_app_android.data.tag.Tag;

public class ImageGallery implements Parcelable {

    public String galleryURL;
    public String title;
    public List<Tag> tags;
    public Date publishDateTime;
    /**
     * Set and parcelled independently of publishDateTime, so nothing keeps the two in step.
     */
    public long publishDateTimestamp;
    public List<GalleryItem> images;
    public GalleryItem primaryImage;

    /**
     * Leaves every field null or zero.
     */
    public ImageGallery() {
    }

    public String getGalleryURL() {
        return this.galleryURL;
    }

    public List<GalleryItem> getImages() {
        return this.images;
    }

    public GalleryItem getPrimaryImage() {
        return this.primaryImage;
    }

    public Date getPublishDateTime() {
        return this.publishDateTime;
    }

    public long getPublishDateTimestamp() {
        return this.publishDateTimestamp;
    }

    public List<Tag> getTags() {
        return this.tags;
    }

    public String getTitle() {
        return this.title;
    }

    public void setGalleryURL(String galleryURL) {
        this.galleryURL = galleryURL;
    }

    public void setImages(List<GalleryItem> images){
        this.images = images;
    }

    public void setPrimaryImage(GalleryItem primaryImage) {
        this.primaryImage = primaryImage;
    }

    public void setPublishDateTime(Date publishDateTime) {
        this.publishDateTime = publishDateTime;
    }

    public void setPublishDateTimestamp(long publishDateTimestamp) {
        this.publishDateTimestamp = publishDateTimestamp;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ImageGallery(List<GalleryItem> images) {
        setImages(images);
    }

    public ImageGallery(String title, List<GalleryItem> images) {
        setTitle(title);
        setImages(images);
    }

    public ImageGallery(List<GalleryItem> images, GalleryItem imageItem) {
        setImages(images);
        setPrimaryImage(imageItem);
    }

    public ImageGallery(String galleryURL, String title, List<Tag> tags, Date publishDateTime, long publishDateTimestamp, List<GalleryItem> images, GalleryItem primaryImage) {
        setGalleryURL(galleryURL);
        setTitle(title);
        setTags(tags);
        setPublishDateTime(publishDateTime);
        setPublishDateTimestamp(publishDateTimestamp);
        setImages(images);
        setPrimaryImage(primaryImage);
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts and corrupts
     * every later field.
     */
    public ImageGallery(Parcel in) {
        galleryURL = in.readString();
        title = in.readString();
        // createTypedArrayList returns null when a null list was written, so tags and images can
        // come back null.
        tags = in.createTypedArrayList(Tag.CREATOR);
        long tmpPublishDateTime = in.readLong();
        // -1 is the sentinel for a null date, so a Date holding exactly -1 ms would be read back
        // as null.
        publishDateTime = tmpPublishDateTime == -1 ? null : new Date(tmpPublishDateTime);
        publishDateTimestamp = in.readLong();
        images = in.createTypedArrayList(GalleryItem.CREATOR);
        // Passes GalleryItem's class loader so the nested Parcelable can be instantiated; a null
        // primary image written earlier comes back as null.
        primaryImage = in.readParcelable(GalleryItem.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ImageGallery> CREATOR = new Creator<ImageGallery>() {
        @Override
        public ImageGallery createFromParcel(Parcel in) {
            return new ImageGallery(in);
        }

        @Override
        public ImageGallery[] newArray(int size) {
            return new ImageGallery[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(galleryURL);
        dest.writeString(title);
        dest.writeTypedList(tags);
        // Must mirror the -1 check in the Parcel constructor.
        dest.writeLong(publishDateTime != null ? publishDateTime.getTime() : -1L);
        dest.writeLong(publishDateTimestamp);
        dest.writeTypedList(images);
        // Flags 0 writes the primary image without the return-value flag.
        dest.writeParcelable(primaryImage, 0);
    }
}
