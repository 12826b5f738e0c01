/*
 * Pairs a squad Player with a lineup position index, a jersey number and a line label, and carries
 * the pair across Android Parcels. Only the player field gets a Lombok getter; getPosition,
 * setPlayer and setPosition are written by hand. The Parcel constructor must read player,
 * position, jerseyNumber and line in the same order writeToParcel writes them.
 */
package velvorio.ms.werder_app_android.data.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import velvorio.ms.werder_app_android.data.team.squad.player.Player;

public class LineupPlayerDto implements Parcelable {

    public static final Creator<LineupPlayerDto> CREATOR = new Creator<LineupPlayerDto>() {
        @Override
        public LineupPlayerDto createFromParcel(Parcel in) {
            return new LineupPlayerDto(in);
        }

        @Override
        public LineupPlayerDto[] newArray(int size) {
            return new LineupPlayerDto[size];
        }
    };

    @Getter
    public Player player;
    public Integer position;
    public String jerseyNumber;
    public String line;

    public LineupPlayerDto() { }

    public LineupPlayerDto(Parcel in) {
        player = in.readParcelable(Player.class.getClassLoader());
        position = (Integer) in.readValue(Integer.class.getClassLoader());
        jerseyNumber = in.readString();
        line = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(player, flags);
        dest.writeValue(position);
        dest.writeString(jerseyNumber);
        dest.writeString(line);
    }

    public Integer getPosition() {
        return position;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    /**
     * Takes a primitive int, which is boxed into the Integer field, so this setter never stores
     * null. Null arises only from the default constructor or from a parcel written with no
     * position.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
