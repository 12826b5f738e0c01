/*
 * Carries a single premium-validity flag that can be passed between Android components as a
 * Parcelable, stored in the parcel as one byte.
 */
package velvorio.ms.werder_app_android.data.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Object represents all information available about the validity status of the users premium membership
 */
public class UserPremium implements Parcelable {

    public boolean valid;

    public boolean isValid() {
        return valid;
    }

    /**
     * Despite its name, this sets the valid flag read by isValid.
     */
    public void setIsPremium(boolean valid) {
        this.valid = valid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the flag as 1 or 0; the reading constructor treats any nonzero byte as true.
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
    }

    public UserPremium() {
    }

    public UserPremium(Parcel in) {
        this.valid = in.readByte() != 0;
    }

    public static final Creator<UserPremium> CREATOR = new Creator<UserPremium>() {
        @Override
        public UserPremium createFromParcel(Parcel source) {
            return new UserPremium(source);
        }

        @Override
        public UserPremium[] newArray(int size) {
            return new UserPremium[size];
        }
    };
}
