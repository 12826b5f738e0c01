/*
 * Six status values a request can carry, with no data or behaviour attached.
 */
package velvorio.ms.werder_app_android.data.enums;

public enum RequestStatus {
    STATUS_INACTIVE,
    STATUS_RUNNING,
    STATUS_UNKNOWN,
    STATUS_SUCCESS,
    STATUS_FAILURE,
    STATUS_NO_DATA
}
