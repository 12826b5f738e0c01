/*
 * Maps the lowercase type name of a news link to one of four link kinds.
 */
package velvorio.ms.werder_app_android.data.enums;

import androidx.annotation.Nullable;

public enum NewsLinkType {
    NEWS("news"),
    GALLERY("gallery"),
    PAGE("page"),
    VIDEO("video");

    public final String typeName;

    NewsLinkType(String type) {
        this.typeName = type;
    }

    @Nullable
    public static NewsLinkType fromString(String type) {
        // The match is case-sensitive, so "News", an unknown name or a null argument returns null.
        for (NewsLinkType t : values()) {
            if (t.getTypeName().equals(type)) {
                return t;
            }
        }
        return null;
    }

    public String getTypeName() {
        return typeName;
    }
}
