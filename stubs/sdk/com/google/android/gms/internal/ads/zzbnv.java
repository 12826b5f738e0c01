// Stand-in for the Google Mobile Ads SDK internal ad request module zzbnv: holds the request, its state and the ad unit.
package com.google.android.gms.internal.ads;

public class zzbnv {
  public final zzdei request;
  public final zzdeq state;
  public final String adUnitId;

  public zzbnv(zzdei request, zzdeq state, String adUnitId) {
    this.request = request;
    this.state = state;
    this.adUnitId = adUnitId;
  }
}
