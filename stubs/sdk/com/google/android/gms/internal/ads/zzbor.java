// Stand-in for the Google Mobile Ads SDK internal factory zzbor.
package com.google.android.gms.internal.ads;

public final class zzbor {
  public static zzeew<zzbuv<zzbva>> zzf(zzeew<zzbvd> p0, zzeew p1) { return () -> new zzbuv<>(); }
}
