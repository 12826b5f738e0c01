/*
 * Holds a name and two URL strings for one item and moves them through an Android Parcel; both the
 * write and the Parcel constructor use the order name, imgURL, shopURL.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

public class Favorites implements Parcelable {

    public String name;
    public String imgURL;
    public String shopURL;

    /**
     * This constructor and Favorites(Parcel) are the only ways to build an instance. Every field
     * is set here, and null values are accepted by writeString when parcelled.
     */
    public Favorites(String name, String imgURL, String shopURL) {
        this.name = name;
        this.imgURL = imgURL;
        this.shopURL = shopURL;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getName() {
        return name;
    }

    public String getShopURL() {
        return shopURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopURL(String shopURL) {
        this.shopURL = shopURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imgURL);
        dest.writeString(shopURL);
    }

    /**
     * Reads the three strings in the exact order writeToParcel wrote them; a null that was written
     * comes back as null.
     */
    public Favorites(Parcel in) {
        name = in.readString();
        imgURL = in.readString();
        shopURL = in.readString();
    }

    public static final Creator<Favorites> CREATOR = new Creator<Favorites>() {
        @Override
        public Favorites createFromParcel(Parcel in) {
            return new Favorites(in);
        }

        @Override
        public Favorites[] newArray(int size) {
            return new Favorites[size];
        }
    };
}
