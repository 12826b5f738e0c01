/*
 * Describes one column of a standings table: its position, whether it shows on desktop and on
 * mobile, the field it reads, and a long and a short label, with Parcel support for passing it
 * between Android components. The boxed Integer and Boolean fields can be null, so they go through
 * writeValue and readValue, which keep null apart from a real value. The strings use writeString
 * and readString. The Parcel constructor reads in exactly the write order, so a new field must be
 * added at the same position on both sides.
 */
package velvorio.ms.werder_app_android.data.standings;

import android.os.Parcel;
import android.os.Parcelable;

public class ManagedSportStandingViewColumnDto implements Parcelable {
    
    public Integer columnIndex;
    public Boolean desktop;
    public Boolean mobile;
    public String fieldName;
    public String longDescription;
    public String shortDescription;
    
    public Integer getColumnIndex() {
        return columnIndex;
    }
    
    public Boolean isDesktop() {
        return desktop;
    }
    
    public Boolean isMobile() {
        return mobile;
    }
    
    public String getFieldName() {
        return fieldName;
    }
    
    public String getLongDescription() {
        return longDescription;
    }
    
    public String getShortDescription() {
        return shortDescription;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.columnIndex);
        dest.writeValue(this.desktop);
        dest.writeValue(this.mobile);
        dest.writeString(this.fieldName);
        dest.writeString(this.longDescription);
        dest.writeString(this.shortDescription);
    }
    
    public ManagedSportStandingViewColumnDto() {
    }
    
    public ManagedSportStandingViewColumnDto(Parcel in) {
        // readValue returns Object, so each result is cast back to the type written at that
        // position. Reading in a different order would throw ClassCastException here, or put a
        // value into the wrong field.
        this.columnIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.desktop = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mobile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.fieldName = in.readString();
        this.longDescription = in.readString();
        this.shortDescription = in.readString();
    }
    
    public static final Creator<ManagedSportStandingViewColumnDto> CREATOR = new Creator<ManagedSportStandingViewColumnDto>() {
        @Override
        public ManagedSportStandingViewColumnDto createFromParcel(Parcel source) {
            return new ManagedSportStandingViewColumnDto(source);
        }
        
        @Override
        public ManagedSportStandingViewColumnDto[] newArray(int size) {
            return new ManagedSportStandingViewColumnDto[size];
        }
    };
    
    public static Parcelable.Creator<ManagedSportStandingViewColumnDto> getCREATOR() {
        return CREATOR;
    }
}
