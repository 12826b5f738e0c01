/*
 * Carries a compact match summary across Android Parcels: the home and away teams, ids, period,
 * result, sport type, season, start date and title. The teams are nested TeamLightStageDto
 * parcelables. The enum and the date are flattened into numbers, with -1 marking null. The Parcel
 * constructor must read the fields in the same order writeToParcel writes them.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import velvorio.ms.werder_app_android.data.matchcenter.match.SportType;

@Getter
public class MatchLightStageDto implements Parcelable {

    public static final Creator<MatchLightStageDto> CREATOR = new Creator<MatchLightStageDto>() {
        @Override
        public MatchLightStageDto createFromParcel(Parcel in) {
            return new MatchLightStageDto(in);
        }

        @Override
        public MatchLightStageDto[] newArray(int size) {
            return new MatchLightStageDto[size];
        }
    };

    @Setter
    public TeamLightStageDto awayTeam;
    @Setter
    public TeamLightStageDto homeTeam;
    @Setter
    public String competitionId;
    @Setter
    public String id;
    @Setter
    public String period;
    @Setter
    public String result;
    @Setter
    public SportType sportType;
    @Setter
    public Integer season;
    @Setter
    public Date startDate;
    @Setter
    public String title;

    public MatchLightStageDto() {
    }

    public MatchLightStageDto(Parcel in) {
        awayTeam = in.readParcelable(TeamLightStageDto.class.getClassLoader());
        homeTeam = in.readParcelable(TeamLightStageDto.class.getClassLoader());
        competitionId = in.readString();
        id = in.readString();
        period = in.readString();
        result = in.readString();
        // The sport type travels as its ordinal, and the reading side indexes SportType.values()
        // with the same number. For example, the enum's third constant writes 2 and reads back as
        // values()[2], while -1 means null. This relies on the enum keeping its declared order
        // between write and read.
        int tmpSportType = in.readInt();
        sportType = tmpSportType == -1 ? null : SportType.values()[tmpSportType];
        season = (Integer) in.readValue(Integer.class.getClassLoader());
        // Same -1 convention: a null startDate writes -1L and reads back as null, and any other
        // value becomes a Date of that many epoch milliseconds.
        long tmpStartDate = in.readLong();
        startDate = tmpStartDate != -1 ? new Date(tmpStartDate) : null;
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(awayTeam, flags);
        dest.writeParcelable(homeTeam, flags);
        dest.writeString(competitionId);
        dest.writeString(id);
        dest.writeString(period);
        dest.writeString(result);
        dest.writeInt(sportType == null ? -1 : sportType.ordinal());
        dest.writeValue(season);
        dest.writeLong(startDate != null ? startDate.getTime() : -1L);
        dest.writeString(title);
    }
}
