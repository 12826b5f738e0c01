// Stand-in for the Google Mobile Ads SDK's AdListener: no-op load callbacks that the app's listener overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {}

  public void onAdFailedToLoad(int errorCode) {}
}
