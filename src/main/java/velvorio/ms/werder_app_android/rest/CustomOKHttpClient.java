/*
 * Builds the OkHttp client for authenticated API requests, adding an Authorization header and an
 * X-ApiKey header to each network request. The header source values are static and are computed
 * once when the class loads. An exception thrown during that setup leaves the class unusable.
 */
package velvorio.ms.werder_app_android.rest;

import android.util.Base64;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import velvorio.ms.werder_app_android.fcm.FCMHelper;
import velvorio.ms.werder_app_android.util.BaseValues;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class CustomOKHttpClient {

  /**
   * Evaluated once at class load, so later changes to the values read here are not picked up.
   */
  public static final String credentials = BaseValues.appName + ":" + FCMHelper
      .getClientID(BaseValues.matchdayTracker);
  /**
   * Uses the standard HTTP Basic form, "Basic " followed by the Base64 of "name:id". NO_WRAP keeps
   * the encoded value on one line, as a header value requires.
   */
  public static final String authorization = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);

  /**
   * Declared before the static block so it is already set when sslContext.init reads it.
   */
  public static final TrustManager[] trustManagers = defaultTrustManagers();
  public static final SSLContext sslContext;

  private static TrustManager[] defaultTrustManagers() {
    try {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory use the platform's default trusted certificates.
      factory.init((KeyStore) null);
      return factory.getTrustManagers();
    } catch (NoSuchAlgorithmException | KeyStoreException ex) {
      throw new RuntimeException(ex);
    }
  }

  static {
    try {
      sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, trustManagers, new SecureRandom());
    } catch (NoSuchAlgorithmException | KeyManagementException ex) {
      throw new RuntimeException(ex);
    }
    sslContext.getSocketFactory();
  }

  /**
   * Each call builds a new client with its own connection pool and settings.
   */
  public static OkHttpClient getAuthClient() {
    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

    builder
        .readTimeout(20, TimeUnit.SECONDS)
        .connectTimeout(20, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .followRedirects(true)
        .followSslRedirects(true)
        .addNetworkInterceptor(new Interceptor() {
          @Override
          public Response intercept(Chain chain) throws IOException {

              return chain.proceed(chain.request().newBuilder()
                  .addHeader("Authorization", authorization)
                  .addHeader("X-ApiKey", Base64.encodeToString(FCMHelper.getClientID("BhOmNdYVR5NSOkg9GLwsCR8HQJ7=").getBytes(), Base64.NO_WRAP))
                  .build()
              );
          }
        })

    ;

    return builder.build();
  }

}
