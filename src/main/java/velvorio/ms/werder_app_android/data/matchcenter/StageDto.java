/*
 * Groups a match with its live ticker, light summaries with ids and titles for the previous and
 * next match, and a real match time. Every part is a nested Parcelable or a nullable value. The
 * object therefore travels through a Parcel as a tree, each child writing itself and being rebuilt
 * through its own class.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import android.os.Parcel;
import android.os.Parcelable;

import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTicker;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;

public class StageDto implements Parcelable {

    public LiveTicker liveticker;
    public MatchDto match;
    public MatchLightStageDto nextMatch;
    public String nextMatchId;
    public String nextMatchTitle;
    public String prevMatchTitle;
    public MatchLightStageDto prevMatch;
    public String prevMatchId;
    /**
     * Boxed, so it can be null; writeValue and readValue carry that null through the parcel.
     */
    public Integer realMatchTime;

    public StageDto() {

    }

    public LiveTicker getLiveticker() {
        return liveticker;
    }

    public MatchDto getMatchDto() {
        return match;
    }

    public MatchLightStageDto getNextMatch() {
        return nextMatch;
    }

    public String getNextMatchId() {
        return nextMatchId;
    }

    public String getNextMatchTitle() {
        return nextMatchTitle;
    }

    public MatchLightStageDto getPrevMatch() {
        return prevMatch;
    }

    public String getPrevMatchId() {
        return prevMatchId;
    }

    public String getPrevMatchTitle() {
        return prevMatchTitle;
    }

    public Integer getRealMatchTime() {
        return realMatchTime;
    }

    public void setLiveticker(LiveTicker liveticker) {
        this.liveticker = liveticker;
    }

    public void setMatchDto(MatchDto match) {
        this.match = match;
    }

    public void setNextMatch(MatchLightStageDto nextMatch) {
        this.nextMatch = nextMatch;
    }

    public void setNextMatchId(String nextMatchId) {
        this.nextMatchId = nextMatchId;
    }

    public void setNextMatchTitle(String nextMatchTitle) {
        this.nextMatchTitle = nextMatchTitle;
    }

    public void setPrevMatch(MatchLightStageDto prevMatch) {
        this.prevMatch = prevMatch;
    }

    public void setPrevMatchId(String prevMatchId) {
        this.prevMatchId = prevMatchId;
    }

    public void setPrevMatchTitle(String prevMatchTitle) {
        this.prevMatchTitle = prevMatchTitle;
    }

    public void setRealMatchTime(Integer realMatchTime) {
        this.realMatchTime = realMatchTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each child's class name before its contents and writes a null
        // child as a null marker. A missing ticker, match or neighbouring match is therefore
        // restored as null.
        dest.writeParcelable(this.liveticker, flags);
        dest.writeParcelable(this.match, flags);
        dest.writeParcelable(this.nextMatch, flags);
        dest.writeString(this.nextMatchId);
        dest.writeString(this.nextMatchTitle);
        // prevMatchTitle is written before prevMatch and prevMatchId, not grouped like the
        // next-match fields. The constructor mirrors this exact order.
        dest.writeString(this.prevMatchTitle);
        dest.writeParcelable(this.prevMatch, flags);
        dest.writeString(this.prevMatchId);
        // writeValue tags the Integer with its type, so both a null time and a value such as 5400
        // survive the round trip.
        dest.writeValue(this.realMatchTime);
    }

    public StageDto(Parcel in) {
        // Each readParcelable gets the class loader of the expected type, so the nested class
        // named in the parcel can be found. The order must match writeToParcel line for line.
        this.liveticker = in.readParcelable(LiveTicker.class.getClassLoader());
        this.match = in.readParcelable(MatchDto.class.getClassLoader());
        this.nextMatch = in.readParcelable(MatchLightStageDto.class.getClassLoader());
        this.nextMatchId = in.readString();
        this.nextMatchTitle = in.readString();
        this.prevMatchTitle = in.readString();
        this.prevMatch = in.readParcelable(MatchLightStageDto.class.getClassLoader());
        this.prevMatchId = in.readString();
        this.realMatchTime = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<StageDto> CREATOR = new Creator<StageDto>() {
        @Override
        public StageDto createFromParcel(Parcel source) {
            return new StageDto(source);
        }

        @Override
        public StageDto[] newArray(int size) {
            return new StageDto[size];
        }
    };
}
