// Stand-in for the Google Mobile Ads SDK internal factory zzbkc.
package com.google.android.gms.internal.ads;

public final class zzbkc {
  public static zzeew<zzbkb> zza(zzeew<zzakt> p0, zzeew<zzbjz> p1, zzeew p2, zzeew<zzbjs> p3, zzeew p4) { return () -> new zzbkb(); }
}
