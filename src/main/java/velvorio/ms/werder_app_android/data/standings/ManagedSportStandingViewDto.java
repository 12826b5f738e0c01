/*
 * Bundles the layout of a standings view for one sport: the sport type, a knock-out flag, the list
 * of tabs and the list of columns, and parcels all of it. The two lists are written with
 * writeList, which parcels each Parcelable element. They are read back into newly created lists
 * using the element class's loader. Writes and reads must keep the same order.
 */
package velvorio.ms.werder_app_android.data.standings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.matchcenter.match.SportType;

public class ManagedSportStandingViewDto implements Parcelable {
    
    public SportType sportType;
    public boolean hasKnockOut;
    public ArrayList<ManagedSportStandingViewTabDto> tabs;
    public ArrayList<ManagedSportStandingViewColumnDto> columns;
    
    public SportType getSportType() {
        return sportType;
    }
    
    public boolean isHasKnockOut() {
        return hasKnockOut;
    }
    
    public ArrayList<ManagedSportStandingViewTabDto> getTabs() {
        return tabs;
    }
    
    public ArrayList<ManagedSportStandingViewColumnDto> getColumns() {
        return columns;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 marks a missing sport type
        dest.writeInt(this.sportType == null ? -1 : this.sportType.ordinal());
        // The primitive flag is stored as one byte, 1 for true and 0 for false; the reader treats
        // any non-zero byte as true.
        dest.writeByte(this.hasKnockOut ? (byte) 1 : (byte) 0);
        dest.writeList(this.tabs);
        dest.writeList(this.columns);
    }
    
    public ManagedSportStandingViewDto(Parcel in) {
        int tmpSportType = in.readInt();
        // Maps the stored ordinal back by its position in SportType.values(), so 2 gives the third
        // constant; any other negative or too-large number throws ArrayIndexOutOfBoundsException.
        this.sportType = tmpSportType == -1 ? null : SportType.values()[tmpSportType];
        this.hasKnockOut = in.readByte() != 0;
        // The constructor always creates both lists before filling them, so tabs and columns are
        // never null after unparcelling.
        this.tabs = new ArrayList<>();
        in.readList(this.tabs, ManagedSportStandingViewTabDto.class.getClassLoader());
        this.columns = new ArrayList<>();
        in.readList(this.columns, ManagedSportStandingViewColumnDto.class.getClassLoader());
    }
    
    public static final Creator<ManagedSportStandingViewDto> CREATOR = new Creator<ManagedSportStandingViewDto>() {
        @Override
        public ManagedSportStandingViewDto createFromParcel(Parcel source) {
            return new ManagedSportStandingViewDto(source);
        }
        
        @Override
        public ManagedSportStandingViewDto[] newArray(int size) {
            return new ManagedSportStandingViewDto[size];
        }
    };
    
    public static Parcelable.Creator<ManagedSportStandingViewDto> getCREATOR() {
        return CREATOR;
    }
}
