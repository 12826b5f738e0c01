/*
 * Maps a numeric news type id, 0 to 8, to a news item kind.
 */
package velvorio.ms.werder_app_android.data.enums;

public enum NewsType {

    UNKNOWN(0),
    NEWS(1),
    GALLERY(2),
    VIDEO(3),
    NEWSTEXT(4),
    IMAGE(5),
    HEADLINE(6),
    TABLE(7),
    ADVERTISING(8);

    public int type;

    NewsType(int type) {
        this.type = type;
    }

    /**
     * Any id outside 0 to 8 falls back to UNKNOWN, the same result as id 0.
     */
    public static NewsType fromType(int id) {
        for (NewsType t : NewsType.values()) {
            if (t != null && t.getId()==id) return t;
        }
        return UNKNOWN;
    }

    public int getId() {
        return type;
    }
}
