// Stand-in for the Google Mobile Ads SDK internal factory zzcct.
package com.google.android.gms.internal.ads;

public final class zzcct {
  public static zzeew<zzccq> zzl(zzeew<String> p0, zzeew<zzbyo> p1, zzeew<zzbyz> p2) { return () -> new zzccq(); }
}
