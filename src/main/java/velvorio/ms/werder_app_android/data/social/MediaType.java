/*
 * Lists the kinds of media a social post can carry, each paired with its lowercase string key.
 */
package velvorio.ms.werder_app_android.data.social;

public enum MediaType {
    PHOTO("photo"),
    VIDEO("video"),
    EVENT("event"),
    STATUS("status"),
    LINK("link");

    public String type;

    MediaType(String type) {
        this.type = type;
    }

    public String getTypeValue() {
        return type;
    }
}
