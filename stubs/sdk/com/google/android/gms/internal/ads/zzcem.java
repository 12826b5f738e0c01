// Stand-in for the Google Mobile Ads SDK internal factory zzcem.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.zzc;

public final class zzcem {
  public static zzeew<zzced> zza(zzeew<zzbqg> p0, zzeew<zzbrc> p1, zzeew p2, zzeew<zzbrv> p3, zzeew p4, zzeew p5, zzeew<zzbuu> p6, zzeew<zzbkb> p7, zzeew<zzc> p8, zzeew<zzbqw> p9, zzeew<zzaub> p10, zzeew p11, zzeew<zzbsq> p12) { return () -> new zzced(); }
}
