/*
 * Holds a player's personal details, two dates and eight free-text strings, and converts them to
 * and from an Android Parcel. Dates travel as epoch milliseconds in a long, with -1 marking a
 * missing date. The strings follow in a fixed order that writeToParcel and PersonalData(Parcel)
 * must share. CREATOR lets the platform, and enclosing objects using readParcelable, rebuild an
 * instance.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PersonalData implements Parcelable {

    /**
     * Both dates may be null. The getters and setters pass the same Date reference, so a caller
     * that mutates a returned Date changes this object.
     */
    public Date date_of_birth;
    public Date at_club_since;
    /**
     * Height, weight and the other details are kept as plain strings, with no parsing or units
     * applied here.
     */
    public String height;
    public String weight;
    public String nationality;
    public String born_in;
    public String family_status;
    public String children;
    public String education;
    public String hobbies;

    /**
     * Leaves every field null, which the parcel code handles: the dates become -1 and the strings
     * are written as null.
     */
    public PersonalData() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Date is not written directly; its getTime() value goes in as a long. For example,
        // getTime() of 86400000 writes 86400000 and reads back as new Date(86400000), while null
        // writes -1.
        dest.writeLong(date_of_birth != null ? date_of_birth.getTime() : -1);
        dest.writeLong(at_club_since != null ? at_club_since.getTime() : -1);
        // The eight strings follow the two longs in this order, which must match the reads in
        // PersonalData(Parcel).
        dest.writeString(height);
        dest.writeString(weight);
        dest.writeString(nationality);
        dest.writeString(born_in);
        dest.writeString(family_status);
        dest.writeString(children);
        dest.writeString(education);
        dest.writeString(hobbies);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PersonalData(Date date_of_birth, Date at_club_since, String height, String weight, String nationality, String born_in, String family_status, String children, String education, String hobbies) {
        this.date_of_birth = date_of_birth;
        this.at_club_since = at_club_since;
        this.height = height;
        this.weight = weight;
        this.nationality = nationality;
        this.born_in = born_in;
        this.family_status = family_status;
        this.children = children;
        this.education = education;
        this.hobbies = hobbies;
    }

    public PersonalData(Parcel in) {
        long tmpDate_of_birth = in.readLong();
        // The -1 marker from writeToParcel maps back to null; any other long becomes a new Date
        // with that millisecond value.
        this.date_of_birth = tmpDate_of_birth == -1 ? null : new Date(tmpDate_of_birth);
        long tmpAt_club_since = in.readLong();
        this.at_club_since = tmpAt_club_since == -1 ? null : new Date(tmpAt_club_since);
        height = in.readString();
        weight = in.readString();
        nationality = in.readString();
        born_in = in.readString();
        family_status = in.readString();
        children = in.readString();
        education = in.readString();
        hobbies = in.readString();
    }

    public static final Creator<PersonalData> CREATOR = new Creator<PersonalData>() {
        @Override
        public PersonalData createFromParcel(Parcel in) {
            return new PersonalData(in);
        }

        @Override
        public PersonalData[] newArray(int size) {
            return new PersonalData[size];
        }
    };

    public Date getAt_club_since() {
        return at_club_since;
    }

    public void setAt_club_since(Date at_club_since) {
        this.at_club_since = at_club_since;
    }

    public String getBorn_in() {
        return born_in;
    }

    public void setBorn_in(String born_in) {
        this.born_in = born_in;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public Date getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(Date date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getFamily_status() {
        return family_status;
    }

    public void setFamily_status(String family_status) {
        this.family_status = family_status;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHobbies() {
        return hobbies;
    }

    public void setHobbies(String hobbies) {
        this.hobbies = hobbies;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
