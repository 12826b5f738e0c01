/*
 * Carries one social media post (its account names, text, image, like count, dates and event
 * details) and passes it between Android components as a Parcel. writeToParcel and the
 * SocialItem(Parcel) constructor share one field order, which differs from the declaration order:
 * lastUpdate is declared first but written after likeCount, so both methods must be edited
 * together. equals and hashCode rest on id alone, and getType turns the stored type string into a
 * SocialType.
 */
package velvorio.ms.werder_app_android.data.social;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Locale;

public class SocialItem implements Parcelable {
    /**
     * News rebuilds its feedData list through this creator via createTypedArrayList;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<SocialItem> CREATOR = new Creator<SocialItem>() {
        @Override
        public SocialItem createFromParcel(Parcel in) {
            return new SocialItem(in);
        }

        @Override
        public SocialItem[] newArray(int size) {
            return new SocialItem[size];
        }
    };
    public Date lastUpdate;
    /**
     * Raw type string; getType upper-cases it to find the SocialType constant, so "facebook"
     * becomes FACEBOOK.
     */
    public String type;
    public String accountTitle;
    public String twitterScreenName;
    public String facebookScreenName;
    public String googlePlusScreenName;
    public String accountId;
    public String category;
    public String id;
    public String title;
    public String text;
    public String mainImage;
    public String foreignSystemId;
    public String url;
    public Date created;
    public int likeCount;
    public Date eventDate;
    public String eventLocation;
    /**
     * Kept as a raw string; nothing in this class converts it to MediaType.
     */
    public String mediaType;

    @SuppressWarnings("unused")
    public SocialItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a long of -1 for any of the
     * three dates means null.
     */
    public SocialItem(Parcel in) {
        type = in.readString();
        accountTitle = in.readString();
        twitterScreenName = in.readString();
        facebookScreenName = in.readString();
        googlePlusScreenName = in.readString();
        accountId = in.readString();
        category = in.readString();
        id = in.readString();
        title = in.readString();
        text = in.readString();
        mainImage = in.readString();
        foreignSystemId = in.readString();
        url = in.readString();
        long tmpCreated = in.readLong();
        created = tmpCreated == -1 ? null : new Date(tmpCreated);
        likeCount = in.readInt();
        long tmpLastUpdate = in.readLong();
        lastUpdate = tmpLastUpdate == -1 ? null : new Date(tmpLastUpdate);
        mediaType = in.readString();
        long tmpEventDate = in.readLong();
        eventDate = tmpEventDate == -1 ? null : new Date(tmpEventDate);
        eventLocation = in.readString();
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountTitle() {
        return accountTitle;
    }

    public void setAccountTitle(String accountTitle) {
        this.accountTitle = accountTitle;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public String getFacebookScreenName() {
        return facebookScreenName;
    }

    public void setFacebookScreenName(String facebookScreenName) {
        this.facebookScreenName = facebookScreenName;
    }

    public String getForeignSystemId() {
        return foreignSystemId;
    }

    public void setForeignSystemId(String foreignSystemId) {
        this.foreignSystemId = foreignSystemId;
    }

    public String getGooglePlusScreenName() {
        return googlePlusScreenName;
    }

    public void setGooglePlusScreenName(String googlePlusScreenName) {
        this.googlePlusScreenName = googlePlusScreenName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTwitterScreenName() {
        return twitterScreenName;
    }

    public void setTwitterScreenName(String twitterScreenName) {
        this.twitterScreenName = twitterScreenName;
    }

    /**
     * Throws IllegalArgumentException when the upper-cased string names no SocialType constant,
     * and NullPointerException when type is null; "instagram" maps to INSTAGRAM.
     */
    public SocialType getType() {
        // locale-independent so enum names match on every device language
        return SocialType.valueOf(type.toUpperCase(Locale.ROOT));
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.accountTitle);
        dest.writeString(this.twitterScreenName);
        dest.writeString(this.facebookScreenName);
        dest.writeString(this.googlePlusScreenName);
        dest.writeString(this.accountId);
        dest.writeString(this.category);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.mainImage);
        dest.writeString(this.foreignSystemId);
        dest.writeString(this.url);
        // Null dates are written as -1, which the reader maps back to null.
        dest.writeLong(this.created != null ? this.created.getTime() : -1);
        dest.writeInt(this.likeCount);
        dest.writeLong(this.lastUpdate != null ? this.lastUpdate.getTime() : -1);
        dest.writeString(this.mediaType);
        dest.writeLong(this.eventDate != null ? this.eventDate.getTime() : -1);
        dest.writeString(this.eventLocation);
    }

    /**
     * Takes no eventDate or eventLocation, so both stay null until set.
     */
    public SocialItem(String type, String accountTitle, String twitterScreenName, String facebookScreenName, String googlePlusScreenName, String accountId, String category, String id, String title, String text, String mainImage, String foreignSystemId, String url, Date created, int likeCount, Date lastUpdate, String mediaType) {
        this.type = type;
        this.accountTitle = accountTitle;
        this.twitterScreenName = twitterScreenName;
        this.facebookScreenName = facebookScreenName;
        this.googlePlusScreenName = googlePlusScreenName;
        this.accountId = accountId;
        this.category = category;
        this.id = id;
        this.title = title;
        this.text = text;
        this.mainImage = mainImage;
        this.foreignSystemId = foreignSystemId;
        this.url = url;
        this.created = created;
        this.likeCount = likeCount;
        this.lastUpdate = lastUpdate;
        this.mediaType = mediaType;
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal when they are the same instance or share the same non-null id; an
        // item with a null id equals only itself, even if every other field matches.
        return o == this || o instanceof SocialItem && id != null && id.equals(((SocialItem) o).id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because equal items share a non-null id and so hash the same; a
        // null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
