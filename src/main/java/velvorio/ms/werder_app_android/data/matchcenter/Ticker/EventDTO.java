/*
 * Describes one match event that a LiveTickerEvent can carry: ids, game time split into minutes,
 * seconds and extra time, period, team, an event type and a nested EventDetail. Timing numbers are
 * boxed so missing values stay null. The type is parceled as its enum ordinal, and the detail
 * travels as a nested Parcelable written last.
 */
package velvorio.ms.werder_app_android.data.matchcenter.Ticker;

import android.os.Parcel;
import android.os.Parcelable;

import velvorio.ms.werder_app_android.data.enums.TickerEventType;

public class EventDTO implements Parcelable {
    public String id;
    public Integer gameTimeSeconds;
    public Integer gameExtraTime;
    public String matchId;
    public TickerEventType eventType;
    public String period;
    public Integer gameTime;
    public String teamId;

    public EventDetail eventDetail;

    public EventDTO() {
    }

    public EventDetail getEventDetail() {
        return eventDetail;
    }

    public TickerEventType getEventType() {
        return eventType;
    }

    public Integer getGameExtraTime() {
        return gameExtraTime;
    }

    public Integer getGameTime() {
        return gameTime;
    }

    public Integer getGameTimeSeconds() {
        return gameTimeSeconds;
    }

    public String getId() {
        return id;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getPeriod() {
        return period;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setEventDetail(EventDetail eventDetail) {
        this.eventDetail = eventDetail;
    }

    public void setEventType(TickerEventType eventType) {
        this.eventType = eventType;
    }

    public void setGameExtraTime(Integer gameExtraTime) {
        this.gameExtraTime = gameExtraTime;
    }

    public void setGameTime(Integer gameTime) {
        this.gameTime = gameTime;
    }

    public void setGameTimeSeconds(Integer gameTimeSeconds) {
        this.gameTimeSeconds = gameTimeSeconds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeValue(this.gameTimeSeconds);
        dest.writeValue(this.gameExtraTime);
        dest.writeString(this.matchId);
        // A null event type is written as -1; otherwise its ordinal is written, for example 0 for
        // the first TickerEventType constant.
        dest.writeInt(this.eventType == null ? -1 : this.eventType.ordinal());
        dest.writeString(this.period);
        dest.writeValue(this.gameTime);
        dest.writeString(this.teamId);
        // The detail goes last, so its own fields follow every scalar of this event in the parcel
        // stream.
        dest.writeParcelable(this.eventDetail, flags);
    }

    public EventDTO(Parcel in) {
        this.id = in.readString();
        // readValue returns the boxed Integer or null exactly as written. The cast holds because
        // writeToParcel used writeValue with an Integer at this same position.
        this.gameTimeSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gameExtraTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.matchId = in.readString();
        int tmpEventType = in.readInt();
        // -1 maps back to null. Any other value indexes values(), so the enum must keep the
        // constant order it had when the parcel was written.
        this.eventType = tmpEventType == -1 ? null : TickerEventType.values()[tmpEventType];
        this.period = in.readString();
        this.gameTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.teamId = in.readString();
        // EventDetail's class loader lets readParcelable find the class named in the parcel; a
        // null detail comes back as null.
        this.eventDetail = in.readParcelable(EventDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<EventDTO> CREATOR = new Parcelable.Creator<EventDTO>() {
        @Override
        public EventDTO createFromParcel(Parcel source) {
            return new EventDTO(source);
        }

        @Override
        public EventDTO[] newArray(int size) {
            return new EventDTO[size];
        }
    };
}
