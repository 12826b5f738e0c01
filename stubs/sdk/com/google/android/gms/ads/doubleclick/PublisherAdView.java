// Stand-in for the Google Mobile Ads SDK's PublisherAdView: an empty view that never fills; loadAd reports "no fill".
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends ViewGroup {
  private static final int ERROR_CODE_NO_FILL = 3;

  private AdSize[] adSizes;
  private String adUnitId;
  private AdListener adListener;

  public PublisherAdView(Context context) {
    super(context);
  }

  public void setAdSizes(AdSize... adSizes) { this.adSizes = adSizes; }

  public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

  public void setAdListener(AdListener adListener) { this.adListener = adListener; }

  // No ad server here: every request ends as a failed load, reported on the main thread like the SDK's callbacks.
  public void loadAd(PublisherAdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener != null) adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    });
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {}
}
