/*
 * Describes one tab of a standings view: its index, a mobile flag, the field it reads, long and
 * short labels and a prefix, with getters, setters and Parcel support. tabIndex is a boxed Integer
 * and goes through writeValue and readValue, so a null index survives the round trip. The
 * primitive mobile flag is stored as a single byte. The Parcel constructor mirrors writeToParcel
 * field for field. CREATOR rebuilds tabs read from a parcel, including when they are list elements
 * of the standings view.
 */
package velvorio.ms.werder_app_android.data.standings;

import android.os.Parcel;
import android.os.Parcelable;

public class ManagedSportStandingViewTabDto implements Parcelable {
    
    public Integer tabIndex;
    public boolean mobile;
    public String fieldName;
    public String longDescription;
    public String shortDescription;
    public String prefix;
    
    public Integer getTabIndex() {
        return tabIndex;
    }
    
    public void setTabIndex(Integer tabIndex) {
        this.tabIndex = tabIndex;
    }
    
    public boolean isMobile() {
        return mobile;
    }
    
    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }
    
    public String getFieldName() {
        return fieldName;
    }
    
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
    
    public String getLongDescription() {
        return longDescription;
    }
    
    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }
    
    public String getShortDescription() {
        return shortDescription;
    }
    
    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }
    
    public String getPrefix() {
        return prefix;
    }
    
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.tabIndex);
        // Stored as one byte, 1 or 0, because the field is primitive and cannot be null; the
        // reader maps any non-zero byte to true.
        dest.writeByte(this.mobile ? (byte) 1 : (byte) 0);
        dest.writeString(this.fieldName);
        dest.writeString(this.longDescription);
        dest.writeString(this.shortDescription);
        dest.writeString(this.prefix);
    }
    
    public ManagedSportStandingViewTabDto(Parcel in) {
        // The cast is needed because readValue returns Object; the result is either null or the
        // Integer written first by writeToParcel.
        this.tabIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mobile = in.readByte() != 0;
        this.fieldName = in.readString();
        this.longDescription = in.readString();
        this.shortDescription = in.readString();
        this.prefix = in.readString();
    }
    
    public static final Creator<ManagedSportStandingViewTabDto> CREATOR = new Creator<ManagedSportStandingViewTabDto>() {
        @Override
        public ManagedSportStandingViewTabDto createFromParcel(Parcel source) {
            return new ManagedSportStandingViewTabDto(source);
        }
        
        @Override
        public ManagedSportStandingViewTabDto[] newArray(int size) {
            return new ManagedSportStandingViewTabDto[size];
        }
    };
}
