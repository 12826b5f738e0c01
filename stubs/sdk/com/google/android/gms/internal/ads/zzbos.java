// Stand-in for the Google Mobile Ads SDK internal factory zzbos.
package com.google.android.gms.internal.ads;

public final class zzbos {
  public static zzeew<zzbuv<zzbqu>> zzg(zzeew<zzbjq> p0, zzeew p1) { return () -> new zzbuv<>(); }
}
