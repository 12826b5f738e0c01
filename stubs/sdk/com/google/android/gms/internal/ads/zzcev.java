// Stand-in for the Google Mobile Ads SDK internal provider factory zzcev, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzcev {
  public static zzeew<zzbuv<zzbqt>> zza(zzces p0, zzeew<zzceq> p1) { return () -> new zzbuv<>(); }
}
