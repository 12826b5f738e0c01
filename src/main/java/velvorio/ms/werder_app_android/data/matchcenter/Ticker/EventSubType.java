/*
 * Lists the event sub-types; EventDetail parcels them by ordinal, so constant order matters.
 */
package velvorio.ms.werder_app_android.data.matchcenter.Ticker;

public enum EventSubType {
    OWN, PENALTY, YELLOW, SECOND_YELLOW, RED, STRAIGHT_RED
}
