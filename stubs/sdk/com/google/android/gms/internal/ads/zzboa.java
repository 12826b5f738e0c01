// Stand-in for the Google Mobile Ads SDK internal factory zzboa.
package com.google.android.gms.internal.ads;

public final class zzboa {
  public static zzeew<zzbuv<zzbrw>> zzb(zzeew<zzbsb> p0, zzeew p1) { return () -> new zzbuv<>(); }
}
