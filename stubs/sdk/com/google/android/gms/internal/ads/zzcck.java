// Stand-in for the Google Mobile Ads SDK internal factory zzcck.
package com.google.android.gms.internal.ads;

public final class zzcck {
  public static zzeew<zzccl> zzj(zzeew<String> p0, zzeew<zzbyo> p1, zzeew<zzbyz> p2) { return () -> new zzccl(); }
}
