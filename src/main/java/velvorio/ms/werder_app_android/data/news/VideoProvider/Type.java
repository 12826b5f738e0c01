/*
 * Maps a video provider key ("azure" or "iframe") to a Type constant, and getType does the reverse
 * lookup.
 */
package velvorio.ms.werder_app_android.data.news.VideoProvider;

import androidx.annotation.Nullable;

public enum Type {
    AZURE("azure"),
    YOUTUBE_IFRAME("iframe");

    @SuppressWarnings("SpellCheckingInspection")
    public String type;

    Type(String type) {
        this.type = type;
    }

    @Nullable
    public static Type getType(String type) {
        if (type == null) {
            return null;
        }

        for (Type t : Type.values()) {
            if (t.type.equals(type)) {
                return t;
            }
        }

        return null;
    }
}
