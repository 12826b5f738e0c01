/*
 * Carries a team's id, names and logo URL as a Parcelable. Lombok's @Getter generates a getter for
 * each field, and writeToParcel and the Parcel constructor move the four strings in one fixed
 * order.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;

/**
 * A team of the stage's previous or next match (see {@link MatchLightStageDto}).
 */
@Getter
public class TeamLightStageDto implements Parcelable {

    /**
     * Android finds this CREATOR by name; declaring it before the fields does not change the
     * parcel layout.
     */
    public static final Creator<TeamLightStageDto> CREATOR = new Creator<TeamLightStageDto>() {
        @Override
        public TeamLightStageDto createFromParcel(Parcel in) {
            return new TeamLightStageDto(in);
        }

        @Override
        public TeamLightStageDto[] newArray(int size) {
            return new TeamLightStageDto[size];
        }
    };

    public String id;
    public String name;
    public String shortName;
    public String pngLogo;

    public TeamLightStageDto() {
    }

    /**
     * Reads id, name, shortName and pngLogo in the order writeToParcel writes them; both must
     * change together.
     */
    public TeamLightStageDto(Parcel in) {
        id = in.readString();
        name = in.readString();
        shortName = in.readString();
        pngLogo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeString(pngLogo);
    }
}
