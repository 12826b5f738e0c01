/*
 * Describes one competition entry: ids, a primary flag, name, logo link, code and an attached
 * ManagedSport, with getters, setters and Parcel support. getType does not read a stored field. It
 * passes competitionId to CompetitionType.getCompetitionType on each call, so changing the id
 * through setCompetitionId changes what getType returns. writeToParcel and the Parcel constructor
 * share one fixed field order. The boxed primary flag goes through writeValue so null is kept, and
 * the sport goes through writeParcelable.
 */
package velvorio.ms.werder_app_android.data.team;

import android.os.Parcel;
import android.os.Parcelable;

import velvorio.ms.werder_app_android.data.enums.CompetitionType;

public class ManagedCompetition implements Parcelable {
    
    public String id;
    /**
     * Boxed, so a missing value stays null instead of defaulting to false. Callers of isPrimary
     * must check for null before unboxing, or they get a NullPointerException.
     */
    public Boolean isPrimary;
    public String competitionName;
    public ManagedSport managedSport;
    public String logoUrl;
    public String competitionCode;
    public String competitionId;
    
    public String getId() {
        return id;
    }
    
    public Boolean isPrimary() {
        return isPrimary;
    }
    
    public String getCompetitionName() {
        return competitionName;
    }
    
    public ManagedSport getManagedSport() {
        return managedSport;
    }
    
    public String getLogoUrl() {
        return logoUrl;
    }
    
    public String getCompetitionCode() {
        return competitionCode;
    }
    
    public String getCompetitionId() {
        return competitionId;
    }

    /**
     * Derived, not parcelled: only competitionId travels in the parcel, and the type is recomputed
     * from it after reading.
     */
    public CompetitionType getType() {
        return CompetitionType.getCompetitionType(getCompetitionId());
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public void setManagedSport(ManagedSport managedSport) {
        this.managedSport = managedSport;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setCompetitionCode(String competitionCode) {
        this.competitionCode = competitionCode;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }


    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // writeValue stores a type tag before the value, so a null flag is written as null and
        // read back as null rather than false.
        dest.writeValue(this.isPrimary);
        dest.writeString(this.competitionName);
        dest.writeParcelable(this.managedSport, flags);
        dest.writeString(this.logoUrl);
        dest.writeString(this.competitionCode);
        dest.writeString(this.competitionId);
    }
    
    public ManagedCompetition() {
    }
    
    public ManagedCompetition(Parcel in) {
        this.id = in.readString();
        this.isPrimary = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.competitionName = in.readString();
        // The sport is rebuilt with ManagedSport's class loader and comes back null if it was null
        // when written.
        this.managedSport = in.readParcelable(ManagedSport.class.getClassLoader());
        this.logoUrl = in.readString();
        this.competitionCode = in.readString();
        this.competitionId = in.readString();
    }
    
    public static final Creator<ManagedCompetition> CREATOR = new Creator<ManagedCompetition>() {
        @Override
        public ManagedCompetition createFromParcel(Parcel source) {
            return new ManagedCompetition(source);
        }
        
        @Override
        public ManagedCompetition[] newArray(int size) {
            return new ManagedCompetition[size];
        }
    };
}
