// Stand-in for the Google Mobile Ads SDK internal factory zzbyv.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbyv {
  public static zzeew<zzbyo> zza(zzeew<zzbne> p0, zzeew p1, zzeew<zzbyz> p2, zzeew<zzbzh> p3, zzeew<zzbzv> p4, zzeew<zzbzd> p5, zzeew p6, zzeew<zzccn> p7, zzeew<zzccl> p8, zzeew<zzccq> p9, zzeew<zzcch> p10, zzeew<zzccp> p11, zzeew<zzauf> p12, zzeew p13, zzeew p14, zzeew<Context> p15, zzeew<zzbyu> p16, zzeew<zzcsf> p17) { return () -> new zzbyo(); }
}
