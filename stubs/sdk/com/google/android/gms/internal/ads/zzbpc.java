// Stand-in for the Google Mobile Ads SDK internal factory zzbpc.
package com.google.android.gms.internal.ads;

public final class zzbpc {
  public static zzeew<zzbuv<zzbrn>> zzb(zzboz p0, zzeew p1) { return () -> new zzbuv<>(); }
}
