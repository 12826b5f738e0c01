/*
 * Carries one qualification spot of a managed competition and moves it between Android components
 * as a Parcel. It holds a competition id, a phase id, a mark flag and an optional MarkPosition.
 * writeToParcel and the Parcel constructor handle these four values in the same order, and CREATOR
 * rebuilds instances from a Parcel.
 */
package velvorio.ms.werder_app_android.data.team;

import android.os.Parcel;
import android.os.Parcelable;

import velvorio.ms.werder_app_android.data.enums.MarkPosition;

public class ManagedCompetitionQualificationSpotDto implements Parcelable {

    public boolean mark;
    public MarkPosition markPosition;
    public String competitionId;
    public String phaseId;

    public ManagedCompetitionQualificationSpotDto() {}

    public boolean isMark() {
        return mark;
    }

    public MarkPosition getMarkPosition() {
        return markPosition;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public ManagedCompetitionQualificationSpotDto(Parcel in) {
        competitionId = in.readString();
        phaseId = in.readString();
        mark = in.readByte() != 0;
        // The value -1 marks a null markPosition, and any other value is an ordinal: 2 reads back
        // as MarkPosition.values()[2], which ties the parcel to the enum's declaration order.
        int tmpMarkPosition = in.readInt();
        markPosition = tmpMarkPosition == -1 ? null : MarkPosition.values()[tmpMarkPosition];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(competitionId);
        dest.writeString(phaseId);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (mark ? 1 : 0));
        dest.writeInt(markPosition == null ? -1 : markPosition.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ManagedCompetitionQualificationSpotDto> CREATOR = new Creator<ManagedCompetitionQualificationSpotDto>() {
        @Override
        public ManagedCompetitionQualificationSpotDto createFromParcel(Parcel in) {
            return new ManagedCompetitionQualificationSpotDto(in);
        }

        @Override
        public ManagedCompetitionQualificationSpotDto[] newArray(int size) {
            return new ManagedCompetitionQualificationSpotDto[size];
        }
    };
}
