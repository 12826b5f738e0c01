// Stand-in for the Google Mobile Ads SDK internal factory zzccm.
package com.google.android.gms.internal.ads;

public final class zzccm {
  public static zzeew<zzccn> zzk(zzeew<String> p0, zzeew<zzbyo> p1, zzeew<zzbyz> p2) { return () -> new zzccn(); }
}
