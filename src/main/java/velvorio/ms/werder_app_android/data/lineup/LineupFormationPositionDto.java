/*
 * Holds one formation slot as three ints (a bottom offset, an id and a left offset) and carries it
 * across Android Parcels. The Parcel constructor reads the ints in exactly the order writeToParcel
 * writes them: bottom, then id, then left. Adding or reordering a field therefore means changing
 * both places together. Lombok supplies a getter and a setter for each of the three.
 */
package velvorio.ms.werder_app_android.data.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
public class LineupFormationPositionDto implements Parcelable {

    /**
     * CREATOR is the hook Android uses to rebuild instances from a Parcel; it simply delegates to
     * the Parcel constructor.
     */
    public static final Creator<LineupFormationPositionDto> CREATOR = new Creator<LineupFormationPositionDto>() {
        @Override
        public LineupFormationPositionDto createFromParcel(Parcel in) {
            return new LineupFormationPositionDto(in);
        }

        @Override
        public LineupFormationPositionDto[] newArray(int size) {
            return new LineupFormationPositionDto[size];
        }
    };

    @Setter
    public int positionBottom;
    @Setter
    public int positionId;
    @Setter
    public int positionLeft;

    public LineupFormationPositionDto(){}

    public LineupFormationPositionDto(Parcel in) {
        positionBottom = in.readInt();
        positionId = in.readInt();
        positionLeft = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(positionBottom);
        dest.writeInt(positionId);
        dest.writeInt(positionLeft);
    }
}
