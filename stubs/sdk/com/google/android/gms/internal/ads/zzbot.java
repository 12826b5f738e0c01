// Stand-in for the Google Mobile Ads SDK internal factory zzbot.
package com.google.android.gms.internal.ads;

public final class zzbot {
  public static zzeew<zzbuv<zzbqh>> zzh(zzeew<zzbjq> p0, zzeew p1) { return () -> new zzbuv<>(); }
}
