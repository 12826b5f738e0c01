/*
 * Represents one entry in a live ticker: headline and description text, an optional action graphic
 * and a visibility flag. It also holds game time fields, ids linking it to its ticker, team and
 * order, three timestamps and an optional generated EventDTO. The Parcel constructor and
 * writeToParcel move sixteen values in one fixed order that differs from the field declarations.
 * Any added field must be placed at the same position in both.
 */
package velvorio.ms.werder_app_android.data.matchcenter.Ticker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import velvorio.ms.werder_app_android.data.matchcenter.match.ActionGraphic;

public class LiveTickerEvent implements Parcelable {

    public String headline;
    public ActionGraphic actionGraphic;
    public boolean visible;
    public Date pushedAt;
    public String orderNum;
    public Integer gameTime;
    public String period;
    public String teamId;
    public String livetickerId;
    public String id;
    public Integer gameTimeSeconds;
    public String description;
    public Integer gameOverTime;
    /**
     * Nested event attached to this entry; its accessors are named getEventDTO and setEventDTO
     * rather than after the field.
     */
    public EventDTO generatedEvent;
    public Date eventCreatedAt;
    public Date publishDate;

    /**
     * Reads in writeToParcel's order: gameOverTime comes before description here, although the
     * fields are declared the other way round.
     */
    public LiveTickerEvent(Parcel in) {
        this.headline = in.readString();
        this.actionGraphic = in.readParcelable(ActionGraphic.class.getClassLoader());
        this.visible = in.readByte() != 0;
        long tmpPushedAt = in.readLong();
        // -1 is the marker writeToParcel uses for a null date; any other number is milliseconds
        // since the epoch.
        this.pushedAt = tmpPushedAt == -1 ? null : new Date(tmpPushedAt);
        this.orderNum = in.readString();
        // Comes back as null or an Integer, as tagged by writeValue; e.g. a stored 45 returns as
        // Integer 45.
        this.gameTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.period = in.readString();
        this.teamId = in.readString();
        this.livetickerId = in.readString();
        this.id = in.readString();
        this.gameTimeSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gameOverTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.description = in.readString();
        // EventDTO's class loader resolves the class name written by writeParcelable. The nested
        // EventDTO in turn reads its own EventDetail.
        this.generatedEvent = in.readParcelable(EventDTO.class.getClassLoader());
        long tmpEventCreatedAt = in.readLong();
        this.eventCreatedAt = tmpEventCreatedAt == -1 ? null : new Date(tmpEventCreatedAt);
        long tmpPublishDate = in.readLong();
        this.publishDate = tmpPublishDate == -1 ? null : new Date(tmpPublishDate);
    }

    /**
     * Creates an empty instance whose fields stay null, with visible false, until the setters fill
     * them.
     */
    public LiveTickerEvent() {
    }

    public ActionGraphic getActionGraphic() {
        return actionGraphic;
    }

    public String getDescription() {
        return description;
    }

    public Date getEventCreatedAt() {
        return eventCreatedAt;
    }

    public EventDTO getEventDTO() {
        return generatedEvent;
    }

    public Integer getGameOverTime() {
        return gameOverTime;
    }

    public Integer getGameTime() {
        return gameTime;
    }

    public Integer getGameTimeSeconds() {
        return gameTimeSeconds;
    }

    public String getHeadline() {
        return headline;
    }

    public String getId() {
        return id;
    }

    public String getLivetickerId() {
        return livetickerId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPeriod() {
        return period;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public Date getPushedAt() {
        return pushedAt;
    }

    public String getTeamId() {
        return teamId;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setActionGraphic(ActionGraphic actionGraphic) {
        this.actionGraphic = actionGraphic;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEventCreatedAt(Date eventCreatedAt) {
        this.eventCreatedAt = eventCreatedAt;
    }

    public void setEventDTO(EventDTO generatedEvent) {
        this.generatedEvent = generatedEvent;
    }

    public void setGameOverTime(Integer gameOverTime) {
        this.gameOverTime = gameOverTime;
    }

    public void setGameTime(Integer gameTime) {
        this.gameTime = gameTime;
    }

    public void setGameTimeSeconds(Integer gameTimeSeconds) {
        this.gameTimeSeconds = gameTimeSeconds;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLivetickerId(String livetickerId) {
        this.livetickerId = livetickerId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public void setPushedAt(Date pushedAt) {
        this.pushedAt = pushedAt;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headline);
        // The graphic is written with the same flags. A null graphic is written as a null marker
        // and read back as null.
        dest.writeParcelable(this.actionGraphic, flags);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        // Each of the three dates uses the same -1 marker for null, so a null pushedAt,
        // eventCreatedAt or publishDate survives the round trip.
        dest.writeLong(this.pushedAt != null ? this.pushedAt.getTime() : -1);
        dest.writeString(this.orderNum);
        dest.writeValue(this.gameTime);
        dest.writeString(this.period);
        dest.writeString(this.teamId);
        dest.writeString(this.livetickerId);
        dest.writeString(this.id);
        dest.writeValue(this.gameTimeSeconds);
        // writeValue keeps the three Integer timing fields nullable, which writeInt could not do,
        // since it takes only a primitive.
        dest.writeValue(this.gameOverTime);
        dest.writeString(this.description);
        dest.writeParcelable(this.generatedEvent, flags);
        dest.writeLong(this.eventCreatedAt != null ? this.eventCreatedAt.getTime() : -1);
        dest.writeLong(this.publishDate != null ? this.publishDate.getTime() : -1);
    }

    /**
     * Android looks up this static CREATOR when unparceling, and LiveTicker uses it to rebuild
     * each element of its events list.
     */
    public static final Parcelable.Creator<LiveTickerEvent> CREATOR = new Parcelable.Creator<LiveTickerEvent>() {
        @Override
        public LiveTickerEvent createFromParcel(Parcel source) {
            return new LiveTickerEvent(source);
        }

        @Override
        public LiveTickerEvent[] newArray(int size) {
            return new LiveTickerEvent[size];
        }
    };
}
