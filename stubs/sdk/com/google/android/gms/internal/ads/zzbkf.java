// Stand-in for the Google Mobile Ads SDK internal factory zzbkf.
package com.google.android.gms.internal.ads;

public final class zzbkf {
  public static zzeew<zzbjs> zzb(zzeew<zzpo> p0, zzeew<zzakt> p1, zzeew p2) { return () -> new zzbjs(); }
}
