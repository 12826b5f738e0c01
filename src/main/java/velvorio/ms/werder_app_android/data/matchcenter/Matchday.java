/*
 * Holds a matchday's competition, matchday number, live flag and progress text, and flattens them
 * into an Android Parcel and back. writeToParcel and the Parcel constructor must keep the same
 * field order, since a Parcel is read strictly in sequence.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import android.os.Parcel;
import android.os.Parcelable;

import velvorio.ms.werder_app_android.data.enums.CompetitionType;

public class Matchday implements Parcelable {

    public CompetitionType competitionType;
    public String matchDayNo;
    public boolean isLive;
    public String tournamentProgress;

    public Matchday() {

    }


    public CompetitionType getCompetitionType() {
        return competitionType;
    }

    public String getTournamentProgress() {
        return tournamentProgress;
    }

    public void setCompetitionType(CompetitionType competitionType) {
        this.competitionType = competitionType;
    }

    public void setTournamentProgress(String tournamentProgress) {
        this.tournamentProgress = tournamentProgress;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null competition is written as the ID_THATS_NOT_A_VALID_COMP constant instead of an
        // ordinal, so the reader can restore null. Any other value is written as its enum
        // position.
        dest.writeInt(this.competitionType == null ? CompetitionType.ID_THATS_NOT_A_VALID_COMP : this.competitionType.ordinal());
        dest.writeString(this.matchDayNo);
        dest.writeByte(this.isLive ? (byte) 1 : (byte) 0);
        dest.writeString(this.tournamentProgress);
    }

    public Matchday(Parcel in) {
        int tmpCompetitionType = in.readInt();
        // Reverses the null marker. Any other number is used as an index into values(), so the
        // enum order must match the order it had when the parcel was written.
        this.competitionType = tmpCompetitionType == CompetitionType.ID_THATS_NOT_A_VALID_COMP ? null : CompetitionType.values()[tmpCompetitionType];
        this.matchDayNo = in.readString();
        this.isLive = in.readByte() != 0;
        this.tournamentProgress = in.readString();
    }

    public static final Parcelable.Creator<Matchday> CREATOR = new Parcelable.Creator<Matchday>() {
        @Override
        public Matchday createFromParcel(Parcel source) {
            return new Matchday(source);
        }

        @Override
        public Matchday[] newArray(int size) {
            return new Matchday[size];
        }
    };
}
