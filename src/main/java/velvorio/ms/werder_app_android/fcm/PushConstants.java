/*
 * Shared intent extra and status keys; PUSH_INTENT_KEY marks screens opened from a push
 * notification.
 */
package velvorio.ms.werder_app_android.fcm;

public class PushConstants {

    public static final String PUSH_INTENT_KEY = "PUSH_INTENT_KEY";

    public static final String REGISTRATION_NOT_DONE_YET = "REGISTRATION_NOT_DONE_YET";
    public static final String UPDATE_ALL = "UPDATE_ALL";
}
