// Stand-in for the Google Mobile Ads SDK internal factory zzcci.
package com.google.android.gms.internal.ads;

public final class zzcci {
  public static zzeew<zzcch> zzr(zzeew<zzbyo> p0, zzeew<zzbyz> p1) { return () -> new zzcch(); }
}
