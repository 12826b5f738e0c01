// Stand-in for the Google Mobile Ads SDK internal provider factory zzboq, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzboq {
  public static zzeew<zzbuv<zztz>> zze(zzeew<zzbjq> p0, zzeew p1) { return () -> new zzbuv<>(); }
}
