/*
 * Maps ticker event type strings to constants; getType falls back to TEXT for unknown or null
 * strings, so it never returns null.
 */
package velvorio.ms.werder_app_android.data.enums;

public enum TickerEventType {
    START("START"),
    END("END"),
    /**
     * GOAL is matched by the string "REGULAR", not "GOAL".
     */
    GOAL("REGULAR"),
    CARD("CARD"),
    TEXT("TEXT"),
    SUBSTITUTION("SUBSTITUTION"),
    GOALIE("GOALIE"),
    PENALTY_SHOOTOUT("PENALTY_SHOOTOUT");

    TickerEventType(String eventTypeString) {
        this.typeString = eventTypeString;
    }

    public String typeString;

    public static TickerEventType getType(String eventTypeString) {
        TickerEventType[] values = values();
        for (TickerEventType c: values) {
            if (c.typeString.equals(eventTypeString)) {
                return c;
            }
        }
        return TEXT;
    }
}
