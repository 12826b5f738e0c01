/*
 * Carries the extra data of a ticker event: lists of players and assists, home and away scores as
 * strings, foul text and id, a situation string and an EventSubType. Player lists are parceled as
 * typed lists through Player.CREATOR. The sub-type is parceled as its ordinal, with -1 meaning
 * none.
 */
package velvorio.ms.werder_app_android.data.matchcenter.Ticker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.team.squad.player.Player;

public class EventDetail implements Parcelable {

    /**
     * May be null. writeTypedList and createTypedArrayList keep a null list and an empty list
     * apart.
     */
    public ArrayList<Player> assists;
    public String homeScore;
    public String foulDescription;
    public ArrayList<Player> players;
    public String situation;
    public String foulId;
    public String awayScore;
    public EventSubType eventSubType;

    public EventDetail() {
    }

    public ArrayList<Player> getAssists() {
        return assists;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public EventSubType getEventSubType() {
        return eventSubType;
    }

    public String getFoulDescription() {
        return foulDescription;
    }

    public String getFoulId() {
        return foulId;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public ArrayList<Player> getPlayers() {
        return players;
    }

    public String getSituation() {
        return situation;
    }

    public void setAssists(ArrayList<Player> assists) {
        this.assists = assists;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public void setEventSubType(EventSubType eventSubType) {
        this.eventSubType = eventSubType;
    }

    public void setFoulDescription(String foulDescription) {
        this.foulDescription = foulDescription;
    }

    public void setFoulId(String foulId) {
        this.foulId = foulId;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public void setPlayers(ArrayList<Player> players) {
        this.players = players;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list length and then each player without class names, so the
        // reader must know the element type. A null list is written as length -1.
        dest.writeTypedList(this.assists);
        dest.writeString(this.homeScore);
        dest.writeString(this.foulDescription);
        dest.writeTypedList(this.players);
        dest.writeString(this.situation);
        dest.writeString(this.foulId);
        dest.writeString(this.awayScore);
        // Ordinal of the sub-type, e.g. 4 for RED, or -1 when it is absent.
        dest.writeInt(this.eventSubType == null ? -1 : this.eventSubType.ordinal());
    }

    public EventDetail(Parcel in) {
        // createTypedArrayList builds each element with Player.CREATOR and returns null when the
        // length marker is -1, so a null list stays null after the round trip.
        this.assists = in.createTypedArrayList(Player.CREATOR);
        this.homeScore = in.readString();
        this.foulDescription = in.readString();
        this.players = in.createTypedArrayList(Player.CREATOR);
        this.situation = in.readString();
        this.foulId = in.readString();
        this.awayScore = in.readString();
        int tmpEventSubType = in.readInt();
        // The stored index is looked up in EventSubType.values(), so reordering that enum changes
        // what a parceled index decodes to.
        this.eventSubType = tmpEventSubType == -1 ? null : EventSubType.values()[tmpEventSubType];
    }

    public static final Creator<EventDetail> CREATOR = new Creator<EventDetail>() {
        @Override
        public EventDetail createFromParcel(Parcel source) {
            return new EventDetail(source);
        }

        @Override
        public EventDetail[] newArray(int size) {
            return new EventDetail[size];
        }
    };
}
