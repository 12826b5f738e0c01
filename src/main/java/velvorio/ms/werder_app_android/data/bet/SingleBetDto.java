/*
 * Holds one user's bet as a Parcelable. The constructor taking the game and match ids starts a
 * bet, the setters add the score and the user's details, and writeToParcel and the Parcel
 * constructor carry the bet between components. Both must keep the same field order.
 */
package velvorio.ms.werder_app_android.data.bet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One user's bet on the current bet game's match, posted to bet/simple.
 */
public class SingleBetDto implements Parcelable {

    public long betGameId;
    public String optaId;
    /**
     * Both scores stay 0 until their setters are called, so an unset bet reads as 0:0.
     */
    public int homeBet;
    public int awayBet;
    public String email;
    public String firstName;
    public String lastName;

    public SingleBetDto(long betGameId, String optaId) {
        this.betGameId = betGameId;
        this.optaId = optaId;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: long, string, two ints, then
     * three strings. A field added or moved in one place must change in the other too, or every
     * later value is read into the wrong field.
     */
    public SingleBetDto(Parcel in) {
        this.betGameId = in.readLong();
        this.optaId = in.readString();
        this.homeBet = in.readInt();
        this.awayBet = in.readInt();
        this.email = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
    }

    public long getBetGameId() {
        return betGameId;
    }

    public String getOptaId() {
        return optaId;
    }

    public void setHomeBet(int homeBet) {
        this.homeBet = homeBet;
    }

    public void setAwayBet(int awayBet) {
        this.awayBet = awayBet;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.betGameId);
        dest.writeString(this.optaId);
        dest.writeInt(this.homeBet);
        dest.writeInt(this.awayBet);
        dest.writeString(this.email);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances. It hands each Parcel to
     * the Parcel constructor.
     */
    public static final Creator<SingleBetDto> CREATOR = new Creator<SingleBetDto>() {
        @Override
        public SingleBetDto createFromParcel(Parcel source) {
            return new SingleBetDto(source);
        }

        @Override
        public SingleBetDto[] newArray(int size) {
            return new SingleBetDto[size];
        }
    };
}
