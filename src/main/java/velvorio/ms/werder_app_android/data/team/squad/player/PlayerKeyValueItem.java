/*
 * Holds a name and its text as a Parcelable row. It can be built empty, from both strings or from
 * a Parcel. The Parcel constructor and writeToParcel share one field order.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a player's career: a name (competition, section title) and its text (value).
 */
public class PlayerKeyValueItem implements Parcelable {

    public String name;
    public String text;

    public PlayerKeyValueItem() {
    }

    /**
     * Fills both values directly, e.g. ("Bundesliga", "120") for a row whose name is the
     * competition and whose text is the value.
     */
    public PlayerKeyValueItem(String name, String text) {
        this.name = name;
        this.text = text;
    }

    /**
     * Must read name before text, matching writeToParcel; otherwise the row's label and value
     * trade places.
     */
    public PlayerKeyValueItem(Parcel in) {
        this.name = in.readString();
        this.text = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.text);
    }

    public static final Creator<PlayerKeyValueItem> CREATOR = new Creator<PlayerKeyValueItem>() {
        @Override
        public PlayerKeyValueItem createFromParcel(Parcel source) {
            return new PlayerKeyValueItem(source);
        }

        @Override
        public PlayerKeyValueItem[] newArray(int size) {
            return new PlayerKeyValueItem[size];
        }
    };
}
