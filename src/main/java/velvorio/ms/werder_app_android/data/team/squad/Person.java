/*
 * Describes a person with two identifiers, names, birth place, nationality, position, join and
 * birth dates, image and signature-image links, and an index, all parcelable for passing between
 * Android components. Apart from setIndex, fields are filled only by the Parcel constructor or by
 * direct public access. Dates cross the parcel as epoch milliseconds, with -1 standing for a null
 * date.
 */
package velvorio.ms.werder_app_android.data.team.squad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Person implements Parcelable {

    public String id;

    public String providedId;

    public String firstName;

    public String lastName;

    public String birthPlace;

    public String nationality;

    public String position;

    public Date joinDate;

    public Date birthDate;

    public String image;

    public int index;

    public String signatureImage;

    public Person() {
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIndex() {
        return index;
    }

    public Date getJoinDate() {
        return joinDate;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPosition() {
        return position;
    }

    public String getProvidedId() {
        return providedId;
    }

    public String getSignatureImage() {
        return signatureImage;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, including the two long date
     * slots between position and image.
     */
    public Person(Parcel in) {
        this.id = in.readString();
        this.providedId = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.birthPlace = in.readString();
        this.nationality = in.readString();
        this.position = in.readString();
        long tmpJoinDate = in.readLong();
        // -1 marks a date that was null when written. A real Date whose getTime() is exactly -1,
        // one millisecond before the epoch, would also come back as null.
        this.joinDate = tmpJoinDate == -1 ? null : new Date(tmpJoinDate);
        long tmpBirthDate = in.readLong();
        this.birthDate = tmpBirthDate == -1 ? null : new Date(tmpBirthDate);
        this.image = in.readString();
        this.index = in.readInt();
        this.signatureImage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.providedId);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.birthPlace);
        dest.writeString(this.nationality);
        dest.writeString(this.position);
        // Each Date is flattened to getTime() milliseconds, and null becomes -1 so the reader can
        // restore null.
        dest.writeLong(this.joinDate != null ? this.joinDate.getTime() : -1);
        dest.writeLong(this.birthDate != null ? this.birthDate.getTime() : -1);
        dest.writeString(this.image);
        dest.writeInt(this.index);
        dest.writeString(this.signatureImage);
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds a Person from a Parcel.
     */
    public static final Creator<Person> CREATOR = new Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel source) {
            return new Person(source);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };
}
