/*
 * Holds one squad member's identifier, ordering index, shirt number, position, image link and
 * signature text as a mutable record that Android can copy between components through a Parcel.
 * writeToParcel flattens the seven fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must always change together. The
 * no-argument constructor and the setters let a record be filled field by field, while the
 * seven-argument constructor builds it in one call.
 */
package velvorio.ms.werder_app_android.data.team.squad;

import android.os.Parcel;
import android.os.Parcelable;

public class OLDPlayer implements Parcelable {

    public String uid;

    public int index;

    public String name;

    /**
     * Boxed so it can be null; for that reason the Parcel code uses writeValue and readValue
     * instead of writeInt, so a null number is still null after a round trip.
     */
    public Integer number;

    public String position;

    public String imageUrl;

    public String signature;

    public OLDPlayer() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public Integer getNumber() {
        return number;
    }

    public String getPosition() {
        return position;
    }

    public String getSignature() {
        return signature;
    }

    public String getUid() {
        return uid;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public OLDPlayer(String uid, int index, String name, Integer number, String position, String imageUrl, String signature) {
        this.uid = uid;
        this.index = index;
        this.name = name;
        this.number = number;
        this.position = position;
        this.imageUrl = imageUrl;
        this.signature = signature;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a mismatch would shift
     * every later value into the wrong field.
     */
    public OLDPlayer(Parcel in) {
        this.uid = in.readString();
        this.index = in.readInt();
        this.name = in.readString();
        // readValue returns Object, so the cast restores the Integer; a null stored by writeValue
        // comes back as null rather than 0.
        this.number = (Integer) in.readValue(Integer.class.getClassLoader());
        this.position = in.readString();
        this.imageUrl = in.readString();
        this.signature = in.readString();
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeInt(this.index);
        dest.writeString(this.name);
        dest.writeValue(this.number);
        dest.writeString(this.position);
        dest.writeString(this.imageUrl);
        dest.writeString(this.signature);
    }

    /**
     * Android looks this field up by the name CREATOR when rebuilding an object from a Parcel;
     * OLDSquad also passes it to createTypedArrayList to restore its lists.
     */
    public static final Creator<OLDPlayer> CREATOR = new Creator<OLDPlayer>() {
        @Override
        public OLDPlayer createFromParcel(Parcel source) {
            return new OLDPlayer(source);
        }

        @Override
        public OLDPlayer[] newArray(int size) {
            return new OLDPlayer[size];
        }
    };
}
