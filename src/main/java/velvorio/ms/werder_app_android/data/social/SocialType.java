/*
 * Lists the social networks, each paired with a lowercase key; SocialItem.getType finds constants
 * by upper-cased name, not by this key.
 */
package velvorio.ms.werder_app_android.data.social;

public enum SocialType {
    TWITTER("twitter"),
    FACEBOOK("facebook"),
    INSTAGRAM("instagram"),
    YOUTUBE("youtube");

    public String type;

    SocialType(String type) {
        this.type = type;
    }

    public String getTypeValue() {
        return type;
    }
}
