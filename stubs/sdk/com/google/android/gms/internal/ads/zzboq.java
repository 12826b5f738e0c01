// Stand-in for the Google Mobile Ads SDK internal factory zzboq.
package com.google.android.gms.internal.ads;

public final class zzboq {
  public static zzeew<zzbuv<zztz>> zze(zzeew<zzbjq> p0, zzeew p1) { return () -> new zzbuv<>(); }
}
