package velvorio.ms.werder_app_android.util.data_utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Keeps the credentials of the signed-in premium account.
 */
public class AccountHelper {

    public static final String PREFS = "velvorio.ms.werder_app_android.util.Account";
    public static final String KEY_NAME = "velvorio.ms.werder_app_android.util.AccountName";
    public static final String KEY_PASSWORD = "velvorio.ms.werder_app_android.util.AccountPw";

    /**
     * @return the saved user name and password keyed {@link #KEY_NAME} and {@link #KEY_PASSWORD}; empty when none is saved
     */
    public static HashMap<String, String> getAccount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        HashMap<String, String> credentials = new HashMap<>();
        String name = prefs.getString(KEY_NAME, null);
        String password = prefs.getString(KEY_PASSWORD, null);
        if (name != null && password != null) {
            credentials.put(KEY_NAME, name);
            credentials.put(KEY_PASSWORD, password);
        }
        return credentials;
    }

    public static void saveAccount(Context context, String name, String password) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_NAME, name)
                .putString(KEY_PASSWORD, password)
                .apply();
    }

    public static void removeAccount(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .remove(KEY_NAME)
                .remove(KEY_PASSWORD)
                .apply();
    }
}
