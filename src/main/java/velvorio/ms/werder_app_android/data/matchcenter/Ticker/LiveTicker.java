/*
 * Holds a match's live ticker: an id, an enabled flag, the match id, a publish date and the list
 * of ticker events. It parcels the events as a typed list through LiveTickerEvent.CREATOR, the
 * flag as one byte and the date as epoch milliseconds.
 */
package velvorio.ms.werder_app_android.data.matchcenter.Ticker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

public class LiveTicker implements Parcelable {

    public String id;
    public boolean enabled;
    public ArrayList<LiveTickerEvent> events;
    public String matchId;
    public Date publishDate;

    public LiveTicker() {

    }


    public ArrayList<LiveTickerEvent> getEvents() {
        return events;
    }

    public String getId() {
        return id;
    }

    public String getMatchId() {
        return matchId;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Takes a boxed Boolean that is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setEvents(ArrayList<LiveTickerEvent> events) {
        this.events = events;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.events);
        dest.writeString(this.matchId);
        // The date is stored as milliseconds since the epoch, with -1 standing for no date. A date
        // of 1000 ms is written as 1000 and read back as new Date(1000).
        dest.writeLong(this.publishDate != null ? this.publishDate.getTime() : -1);
    }

    public LiveTicker(Parcel in) {
        this.id = in.readString();
        this.enabled = in.readByte() != 0;
        // Rebuilds each event through LiveTickerEvent.CREATOR; a null list written as -1 comes
        // back as null.
        this.events = in.createTypedArrayList(LiveTickerEvent.CREATOR);
        this.matchId = in.readString();
        long tmpPublishDate = in.readLong();
        this.publishDate = tmpPublishDate == -1 ? null : new Date(tmpPublishDate);
    }

    public static final Creator<LiveTicker> CREATOR = new Creator<LiveTicker>() {
        @Override
        public LiveTicker createFromParcel(Parcel source) {
            return new LiveTicker(source);
        }

        @Override
        public LiveTicker[] newArray(int size) {
            return new LiveTicker[size];
        }
    };
}
