// Stand-in for the Google Mobile Ads SDK internal provider zzbqb: builds a zzbqc from the request and the ad unit id.
package com.google.android.gms.internal.ads;

public final class zzbqb implements zzeew<zzbqc> {
  private final zzeew<zzdei> request;
  private final zzeew<String> adUnitId;

  private zzbqb(zzeew<zzdei> request, zzeew<String> adUnitId) {
    this.request = request;
    this.adUnitId = adUnitId;
  }

  public zzbqc get() { return new zzbqc(request.get(), adUnitId.get()); }

  public static zzbqb zzl(zzeew<zzdei> request, zzeew<String> adUnitId) { return new zzbqb(request, adUnitId); }
}
