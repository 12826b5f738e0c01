// Stand-in for the Google Mobile Ads SDK internal factory zzbpa.
package com.google.android.gms.internal.ads;

public final class zzbpa {
  public static zzeew<zzbuv<zzbqu>> zzj(zzeew<zzcgi> p0, zzeew p1) { return () -> new zzbuv<>(); }
}
