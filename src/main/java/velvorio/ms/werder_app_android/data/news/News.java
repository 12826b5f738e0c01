/*
 * Holds one news entry (its text, media links, tags, gallery and social feed items) together with
 * ad and loading flags, and passes it between Android components as a Parcel. writeToParcel writes
 * the fields in a fixed sequence, and the News(Parcel) constructor, reached through CREATOR, reads
 * them back in exactly that sequence, so the two must always change together. The ad request, ad
 * view and WebView reference are never written, so a copy rebuilt from a parcel has them null
 * while the ad flags survive. hasValidContent and getSocialItem derive answers from the stored
 * text and feed list.
 */
package velvorio.ms.werder_app_android.data.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.WebView;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import velvorio.ms.werder_app_android.data.enums.NewsDetailType;
import velvorio.ms.werder_app_android.data.gallery.GalleryItem;
import velvorio.ms.werder_app_android.data.news.VideoProvider.Provider;
import velvorio.ms.werder_app_android.data.social.SocialItem;
import velvorio.ms.werder_app_android.data.tag.Tag;

public class News implements Parcelable {

    /**
     * Android's parcel machinery looks up this static field to rebuild instances; createFromParcel
     * delegates to the Parcel constructor and newArray allocates an array of nulls.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel source) {
            return new News(source);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };
    public String id;
    public String parent_id;
    public String author;
    public String hasGallery;
    public String hasVideo;
    public int isMobile;
    public String imgURL;
    public String imgLink;
    public String newsURL;
    public String videoURL;
    /**
     * Neither the full nor the stub constructor assigns this, and it has a getter but no setter,
     * so it is filled by the parcel constructor or by direct assignment to the public field.
     */
    public Provider provider;
    /**
     * Like provider, it has no setter and no constructor argument, so only the parcel constructor
     * or direct field access sets it.
     */
    public String iframeIdentifier;
    /**
     * getSocialItem exposes only the first element of this list.
     */
    public ArrayList<SocialItem> feedData;
    public String feedItemUrl;
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    public List<Tag> tags;
    public ArrayList<GalleryItem> gallery;
    public int stage;
    /**
     * The NewsDetailType constructor fills this from the enum's id.
     */
    public int type;
    public String subscriptionType;
    public String title;
    public String subtitle;
    public String text;
    public String imgDescription;
    public Date date;

    /**
     * Not written to the parcel, so it is null after unparcelling even though adLoaded and
     * adFailed keep their values.
     */
    public PublisherAdRequest adRequest;
    public boolean adLoaded;
    /**
     * transient only affects Java serialization; the ad view is also left out of writeToParcel, so
     * an unparcelled News has none.
     */
    public transient PublisherAdView publisherAdView;
    public boolean isErrorNews;

    /**
     * Held weakly so a News does not keep the WebView alive; get() may return null once the view
     * is collected, and the reference is not parcelled.
     */
    public transient WeakReference<WebView> webView;
    public boolean isLoading;
    public boolean adFailed;

    @SuppressWarnings("unused")
    public News() {

    }

    /**
     * Sets every content field but leaves provider, iframeIdentifier, feedData, feedItemUrl and
     * all ad and loading flags at their defaults.
     */
    public News(String id, String parent_id, String author, String hasGallery, String hasVideo, int isMobile, String imgURL, String imgLink, String newsURL, String videoURL, List<Tag> tags, ArrayList<GalleryItem> gallery, int stage, int type, String subscriptionType, String title, String subtitle, String text, String imgDescription, Date date) {
        this.id = id;
        this.parent_id = parent_id;
        this.author = author;
        this.hasGallery = hasGallery;
        this.hasVideo = hasVideo;
        this.isMobile = isMobile;
        this.imgURL = imgURL;
        this.imgLink = imgLink;
        this.newsURL = newsURL;
        this.videoURL = videoURL;
        this.tags = tags;
        this.gallery = gallery;
        this.stage = stage;
        this.type = type;
        this.subscriptionType = subscriptionType;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.imgDescription = imgDescription;
        this.date = date;
    }

    @SuppressWarnings("unused")
    public News(String parentId, String id, String title, NewsDetailType newsDetailType) {
        this.parent_id = parentId;
        this.id = id;
        this.title = title;
        this.type = newsDetailType.getId();
    }

    public static Creator<News> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns false only when text contains both "iframe" and "youtube", case-sensitively. For
     * example, "<iframe src=youtube...>" gives false, "<iframe src=vimeo...>" gives true, and null
     * or plain text gives true.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean hasValidContent() {
        if (text == null) return true;

        return !text.contains("iframe") || !text.contains("youtube");
    }

    public PublisherAdRequest getAdRequest() {
        return adRequest;
    }

    public void setAdRequest(PublisherAdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public PublisherAdView getAdView() {
        return publisherAdView;
    }

    public void setAdView(PublisherAdView publisherAdView) {
        this.publisherAdView = publisherAdView;
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void setAdLoaded(boolean adLoaded) {
        this.adLoaded = adLoaded;
    }

    //<editor-fold desc="GETTERS AND SETTERS">
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getHasGallery() {
        return hasGallery;
    }

    public void setHasGallery(String hasGallery) {
        this.hasGallery = hasGallery;
    }

    public String getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(String hasVideo) {
        this.hasVideo = hasVideo;
    }

    public int getIsMobile() {
        return isMobile;
    }

    public void setIsMobile(int isMobile) {
        this.isMobile = isMobile;
    }

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public String getImgLink() {
        return imgLink;
    }

    public void setImgLink(String imgLink) {
        this.imgLink = imgLink;
    }

    public String getNewsURL() {
        return newsURL;
    }

    public void setNewsURL(String newsURL) {
        this.newsURL = newsURL;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public Provider getProvider() {
        return provider;
    }

    public String getIframeIdentifier() {
        return iframeIdentifier;
    }

    public ArrayList<SocialItem> getFeedData() {
        return feedData;
    }

    public void setFeedData(ArrayList<SocialItem> feedData) {
        this.feedData = feedData;
    }

    public String getFeedItemUrl() {
        return feedItemUrl;
    }

    public void setFeedItemUrl(String feedItemUrl) {
        this.feedItemUrl = feedItemUrl;
    }

    /**
     * Null when feedData is null or empty, otherwise the first item; any further items are ignored
     * here.
     */
    public SocialItem getSocialItem() {
        return feedData != null && feedData.size() > 0 ? feedData.get(0) : null;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public ArrayList<GalleryItem> getGallery() {
        return gallery;
    }

    public void setGallery(ArrayList<GalleryItem> gallery) {
        this.gallery = gallery;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImgDescription() {
        return imgDescription;
    }

    public void setImgDescription(String imgDescription) {
        this.imgDescription = imgDescription;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isErrorNews() {
        return isErrorNews;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    public boolean isAdFailed() {
        return adFailed;
    }

    public void setAdFailed(boolean adFailed) {
        this.adFailed = adFailed;
    }
//</editor-fold>

    public void setErrorNews(boolean errorNews) {
        isErrorNews = errorNews;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format: each write must match the read at the same
     * position in News(Parcel), or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.parent_id);
        dest.writeString(this.author);
        dest.writeString(this.hasGallery);
        dest.writeString(this.hasVideo);
        dest.writeInt(this.isMobile);
        dest.writeString(this.imgURL);
        dest.writeString(this.imgLink);
        dest.writeString(this.newsURL);
        dest.writeString(this.videoURL);
        // The provider is written along with its class so the reader can recreate it; a null
        // provider reads back as null.
        dest.writeParcelable(this.provider, flags);
        dest.writeString(this.iframeIdentifier);
        // A null list is written as length -1, which createTypedArrayList turns back into null
        // rather than into an empty list.
        dest.writeTypedList(this.feedData);
        dest.writeString(this.feedItemUrl);
        dest.writeTypedList(this.tags);
        dest.writeTypedList(this.gallery);
        dest.writeInt(this.stage);
        dest.writeInt(this.type);
        dest.writeString(this.subscriptionType);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.text);
        dest.writeString(this.imgDescription);
        // A null date is encoded as -1 and mapped back to null by the parcel constructor.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        // Each boolean goes out as one byte, 1 for true; the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.isErrorNews ? (byte) 1 : (byte) 0);
        dest.writeByte(this.adLoaded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLoading ? (byte) 1 : (byte) 0);
        dest.writeByte(this.adFailed ? (byte) 1 : (byte) 0);
    }

    public News(Parcel in) {
        this.id = in.readString();
        this.parent_id = in.readString();
        this.author = in.readString();
        this.hasGallery = in.readString();
        this.hasVideo = in.readString();
        this.isMobile = in.readInt();
        this.imgURL = in.readString();
        this.imgLink = in.readString();
        this.newsURL = in.readString();
        this.videoURL = in.readString();
        // Provider's class loader is passed so the framework can resolve the Provider class while
        // unmarshalling.
        this.provider = in.readParcelable(Provider.class.getClassLoader());
        this.iframeIdentifier = in.readString();
        this.feedData = in.createTypedArrayList(SocialItem.CREATOR);
        this.feedItemUrl = in.readString();
        // tags always comes back as an ArrayList, whatever List implementation was written.
        this.tags = in.createTypedArrayList(Tag.CREATOR);
        this.gallery = in.createTypedArrayList(GalleryItem.CREATOR);
        this.stage = in.readInt();
        this.type = in.readInt();
        this.subscriptionType = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.text = in.readString();
        this.imgDescription = in.readString();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.isErrorNews = in.readByte() != 0;
        this.adLoaded = in.readByte() != 0;
        this.isLoading = in.readByte() != 0;
        this.adFailed = in.readByte() != 0;
    }
}
