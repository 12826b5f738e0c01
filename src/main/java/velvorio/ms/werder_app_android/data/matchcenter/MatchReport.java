/*
 * Holds two lists of News items, one for before a match and one for after, and carries them across
 * Android Parcels. Both lists go through writeTypedList and come back through News.CREATOR in the
 * same order, before first and then after. Swapping the order on either side would put each list
 * into the other's field.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import velvorio.ms.werder_app_android.data.news.News;

@Getter
public class MatchReport implements Parcelable {

    public static final Creator<MatchReport> CREATOR = new Creator<MatchReport>() {
        @Override
        public MatchReport createFromParcel(Parcel in) {
            return new MatchReport(in);
        }

        @Override
        public MatchReport[] newArray(int size) {
            return new MatchReport[size];
        }
    };

    @Setter
    public ArrayList<News> before;

    @Setter
    public ArrayList<News> after;

    public MatchReport() { }

    public MatchReport(Parcel in) {
        // A list written as null reads back as null here, not as an empty list.
        before = in.createTypedArrayList(News.CREATOR);
        after = in.createTypedArrayList(News.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(before);
        dest.writeTypedList(after);
    }
}
