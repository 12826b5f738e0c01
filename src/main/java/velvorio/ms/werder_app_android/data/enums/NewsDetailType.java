/*
 * Identifies the kinds of blocks in a news detail by a numeric id from the data, each with a
 * lowercase description. The ids are not sequential: PARAGRAPHWITHSOUNDCLOUD uses 16, and UNKNOWN,
 * PREVIOUS, NEXT, SPACER and ERROR use negative ids.
 */
package velvorio.ms.werder_app_android.data.enums;

public enum NewsDetailType {
    HEADER(1, "header"),
    GALLERY(2, "gallery"),
    VIDEO(3, "video"),
    PARAGRAPH(4, "paragraph"),
    PARAGRAPHWITHSOUNDCLOUD(16, "paragraphwithsoundcloud"),
    MEDIA(5, "media"),
    SUB_HEADLINE(6, "subheadline"),
    TABLE(7, "table"),
    QUOTE(8, "quote"),
    UNKNOWN(-1, ""),
    PREVIOUS(-3, "previous"),
    NEXT(-4, "next"),
    SPACER(-5, "spacer"),
    ERROR(-6,"error");

    public int id;
    public String description;

    NewsDetailType(int id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * This is a linear scan by id, and it never returns null. An id with no constant, such as 9 or
     * -2, returns UNKNOWN, which is the same result as -1.
     */
    public static NewsDetailType getNewsDetailType(int id) {
        for (NewsDetailType ntd : NewsDetailType.values()) {
            if (ntd.getId() == id) return ntd;
        }
        return UNKNOWN;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }
}
