// Stand-in for the Google Mobile Ads SDK internal factory zzbzz.
package com.google.android.gms.internal.ads;

public final class zzbzz {
  public static zzeew<zzbzv> zza(zzeew p0, zzeew p1, zzeew<zzbzd> p2, zzeew<zzbyz> p3, zzeew<zzcad> p4, zzeew p5, zzeew p6, zzeew<zzbyu> p7) { return () -> new zzbzv(); }
}
