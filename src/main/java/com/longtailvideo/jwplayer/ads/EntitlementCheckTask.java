/*
 * Asks a remote entitlement service, off the UI thread, whether ads may play for a token, then
 * hands the answer to a listener on the main thread. The caller builds the task with a listener
 * and token and executes it; doInBackground fetches and parses the JSON reply, and onPostExecute
 * forwards it unless the task was cancelled.
 */
package com.longtailvideo.jwplayer.ads;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import com.longtailvideo.jwplayer.utils.IoUtils;

public final class EntitlementCheckTask extends AsyncTask {
    public ResultListener listener;
    public String token;

    public interface ResultListener {
        void onResult(boolean canPlayAds);
    }

    public EntitlementCheckTask(ResultListener listener, String token) {
        this.listener = listener;
        this.token = token;
    }

    // Ads stay allowed unless the service explicitly answers otherwise.
    private Boolean checkEntitlement() {
        // The token is substituted into the URL as is, with no encoding.
        String httpsURL = "https://entitlements.vendor.example/#TOKEN#.json".replace("#TOKEN#", this.token);
        BufferedReader bufferedReader = null;
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(httpsURL).openConnection();
            // One-second connect and read limits keep the check short; a timeout raises an
            // IOException, which the catch turns into TRUE.
            httpURLConnection.setConnectTimeout(1000);
            httpURLConnection.setReadTimeout(1000);
            if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return Boolean.TRUE;
            }
            bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "UTF-8"));
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
            }
            JSONObject jSONObject = new JSONObject(stringBuilder.toString());
            // A missing or unparseable canPlayAds value throws JSONException, so it also resolves
            // to TRUE.
            return jSONObject.getBoolean("canPlayAds");
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            return Boolean.TRUE;
        } finally {
            IoUtils.closeQuietly(bufferedReader);
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        return checkEntitlement();
    }

    @Override
    public final void onPostExecute(Object obj) {
        Boolean bool = (Boolean) obj;
        if (!isCancelled()) {
            this.listener.onResult(bool.booleanValue());
        }
    }
}
