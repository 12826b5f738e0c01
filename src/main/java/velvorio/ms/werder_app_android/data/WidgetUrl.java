/*
 * Wraps a single URL string in an object Android can pass through a Parcel, for example inside a
 * Bundle. writeToParcel writes only url, and the Parcel constructor reads it back. Any new field
 * must be written and read in the same order.
 */
package velvorio.ms.werder_app_android.data;

import android.os.Parcel;
import android.os.Parcelable;

public class WidgetUrl implements Parcelable {

    public String url;

    public WidgetUrl() {
    }

    public String getUrl() {
        return url;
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
        dest.writeString(url);
    }

    public WidgetUrl(Parcel in) {
        url = in.readString();
    }

    public static final Parcelable.Creator<WidgetUrl> CREATOR
            = new Parcelable.Creator<WidgetUrl>() {
        public WidgetUrl createFromParcel(Parcel in) {
            return new WidgetUrl(in);
        }

        public WidgetUrl[] newArray(int size) {
            return new WidgetUrl[size];
        }
    };
}
