/*
 * Bundles one player's identity strings, shirt number, PersonalData, Career and a list of
 * Statistic entries, and sends them through an Android Parcel. Nested objects handle themselves:
 * writeParcelable and readParcelable call into PersonalData and Career, and the Statistic list
 * uses writeTypedList with Statistic.CREATOR. Each nested class must therefore keep its own write
 * and read in step. PlayerDetail(Parcel) mirrors writeToParcel field by field.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PlayerDetail implements Parcelable {
    public String player_id;
    public String name;
    /**
     * A primitive, so it is never null and is 0 after the no-arg constructor; it is parcelled with
     * writeInt.
     */
    public int number;
    public String position;
    public String imgUrl;
    public String signature;
    public PersonalData personal_data;
    public Career career;
    public ArrayList<Statistic> statistics;

    public PlayerDetail() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.player_id);
        dest.writeString(this.name);
        dest.writeInt(this.number);
        dest.writeString(this.position);
        dest.writeString(this.imgUrl);
        dest.writeString(this.signature);
        // writeParcelable stores the object's class name before its content. A null personal_data
        // or career is written as a null marker and read back as null.
        dest.writeParcelable(this.personal_data, flags);
        dest.writeParcelable(this.career, flags);
        dest.writeTypedList(this.statistics);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PlayerDetail(String player_id, String name, int number, String position, String imgUrl, String signature, PersonalData personal_data, Career career, ArrayList<Statistic> statistics) {
        this.player_id = player_id;
        this.name = name;
        this.number = number;
        this.position = position;
        this.imgUrl = imgUrl;
        this.signature = signature;
        this.personal_data = personal_data;
        this.career = career;
        this.statistics = statistics;
    }

    public PlayerDetail(Parcel in) {
        this.player_id = in.readString();
        this.name = in.readString();
        this.number = in.readInt();
        this.position = in.readString();
        this.imgUrl = in.readString();
        this.signature = in.readString();
        // The class loader lets readParcelable find the class named in the parcel. The result is
        // assigned without a cast through the method's generic return type.
        this.personal_data = in.readParcelable(PersonalData.class.getClassLoader());
        this.career = in.readParcelable(Career.class.getClassLoader());
        // Statistic entries carry no class name, so they are rebuilt by Statistic.CREATOR into a
        // new ArrayList, or null if a null list was written.
        this.statistics = in.createTypedArrayList(Statistic.CREATOR);
    }

    public static final Parcelable.Creator<PlayerDetail> CREATOR = new Parcelable.Creator<PlayerDetail>() {
        @Override
        public PlayerDetail createFromParcel(Parcel source) {
            return new PlayerDetail(source);
        }

        @Override
        public PlayerDetail[] newArray(int size) {
            return new PlayerDetail[size];
        }
    };

    public Career getCareer() {
        return career;
    }

    public void setCareer(Career career) {
        this.career = career;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public PersonalData getPersonal_data() {
        return personal_data;
    }

    public void setPersonal_data(PersonalData personal_data) {
        this.personal_data = personal_data;
    }

    /**
     * player_id has a getter but no setter; it is set only by the constructors or by assigning the
     * public field.
     */
    public String getPlayer_id() {
        return player_id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public ArrayList<Statistic> getStatistics() {
        return statistics;
    }

    public void setStatistics(ArrayList<Statistic> statistics) {
        this.statistics = statistics;
    }
}
