// Stand-in for the Google Mobile Ads SDK internal factory zzccf.
package com.google.android.gms.internal.ads;

public final class zzccf implements zzeew<zzcby> {
  public zzcby get() { return new zzcby(); }
  public zzccf(zzeew p0, zzeew<zzbkk> p1, zzeew<zzbuu> p2) {}
}
