/*
 * Shows toasts through one shared static Toast, so each new message cancels the previous one
 * instead of queuing behind it.
 */
package velvorio.ms.werder_app_android.util.ui_utils;

import android.content.Context;
import android.widget.Toast;

public class ToastHandler {
    public static Toast toast = null;

    public static void showToast(Context pContext, int pMessageId, int duration) {
        showToast(pContext, pContext.getString(pMessageId), duration);
    }

    public static void showToast(Context pContext, String message, int duration) {
        // If cancelling the old toast throws, the reference is cleared and a fresh toast is
        // created anyway.
        if (toast != null) {
            try {
                toast.cancel();
            } catch (Exception e) {
                toast = null;
            }
        }
        toast = Toast.makeText(pContext, message, duration);
        toast.show();
    }
}
