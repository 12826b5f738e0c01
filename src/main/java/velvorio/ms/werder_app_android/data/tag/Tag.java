/*
 * Holds a tag's German and English titles as a Parcelable. writeToParcel writes titleDe then
 * titleEn, and the Parcel constructor reads them back in that order.
 */
package velvorio.ms.werder_app_android.data.tag;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A news or gallery category tag, titled in German and English.
 */
public class Tag implements Parcelable {

    public String titleDe;
    public String titleEn;

    public Tag() {
    }

    /**
     * Order must match writeToParcel: German title first. Swapping either side would exchange the
     * two languages on the receiving end.
     */
    public Tag(Parcel in) {
        this.titleDe = in.readString();
        this.titleEn = in.readString();
    }

    public String getTitleDe() {
        return titleDe;
    }

    public String getTitleEn() {
        return titleEn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.titleDe);
        dest.writeString(this.titleEn);
    }

    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel source) {
            return new Tag(source);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}
