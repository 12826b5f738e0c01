// Stand-in for the Google Mobile Ads SDK internal factory zzcev.
package com.google.android.gms.internal.ads;

public final class zzcev {
  public static zzeew<zzbuv<zzbqt>> zza(zzces p0, zzeew<zzceq> p1) { return () -> new zzbuv<>(); }
}
