/*
 * Describes one player in a lineup and moves it through Android Parcels: names, card and
 * substitution details, goals, a pitch position and a display position set later through setters.
 * The Parcel constructor and writeToParcel must walk the fields in the same order. In both,
 * firstName comes before lastName, unlike the field declarations. Boxed numbers go through
 * writeValue and readValue so that null survives the round trip. The substitute is written as a
 * nested parcelable of this same type.
 */
package velvorio.ms.werder_app_android.data.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
public class LineupPlayer implements Parcelable {

    public static final Creator<LineupPlayer> CREATOR = new Creator<LineupPlayer>() {
        @Override
        public LineupPlayer createFromParcel(Parcel in) {
            return new LineupPlayer(in);
        }

        @Override
        public LineupPlayer[] newArray(int size) {
            return new LineupPlayer[size];
        }
    };

    public String lastName;
    public String firstName;
    public String cardColor;
    public String imgUrl;
    public String id;
    public Integer number;
    public Integer cardPeriod;
    public Integer minute_exit_game;
    public Integer minute_entered_game;
    public Integer substitutePeriod;
    public Integer goals_shot;
    /**
     * Nested instance of this same class; when present, its own fields, including its own
     * substitutePlayer, are written inside this player's parcel.
     */
    public LineupPlayer substitutePlayer;
    public Float positionBottom;
    public Float positionLeft;
    /**
     * Only the two display coordinates get Lombok setters; every other field is public and is
     * assigned directly.
     */
    @Setter
    public Float configuredDisplayX;
    @Setter
    public Float configuredDisplayY;

    public LineupPlayer() { }

    public LineupPlayer(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        cardColor = in.readString();
        imgUrl = in.readString();
        id = in.readString();
        // readValue returns the Integer that writeValue stored, or null if null was written, so a
        // missing number stays null instead of becoming 0.
        number = (Integer) in.readValue(Integer.class.getClassLoader());
        cardPeriod = (Integer) in.readValue(Integer.class.getClassLoader());
        minute_exit_game = (Integer) in.readValue(Integer.class.getClassLoader());
        minute_entered_game = (Integer) in.readValue(Integer.class.getClassLoader());
        substitutePeriod = (Integer) in.readValue(Integer.class.getClassLoader());
        goals_shot = (Integer) in.readValue(Integer.class.getClassLoader());
        substitutePlayer = in.readParcelable(LineupPlayer.class.getClassLoader());
        positionBottom = (Float) in.readValue(Float.class.getClassLoader());
        positionLeft = (Float) in.readValue(Float.class.getClassLoader());
        configuredDisplayX = (Float) in.readValue(Float.class.getClassLoader());
        configuredDisplayY = (Float) in.readValue(Float.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(cardColor);
        dest.writeString(imgUrl);
        dest.writeString(id);
        dest.writeValue(number);
        dest.writeValue(cardPeriod);
        dest.writeValue(minute_exit_game);
        dest.writeValue(minute_entered_game);
        dest.writeValue(substitutePeriod);
        dest.writeValue(goals_shot);
        dest.writeParcelable(substitutePlayer, flags);
        dest.writeValue(positionBottom);
        dest.writeValue(positionLeft);
        dest.writeValue(configuredDisplayX);
        dest.writeValue(configuredDisplayY);
    }
}
