// Stand-in for the Google Mobile Ads SDK internal factory zzbzm.
package com.google.android.gms.internal.ads;

public final class zzbzm {
  public static zzeew<zzbuv<zzbsg>> zzq(zzeew<zzcsf> p0, zzeew p1) { return () -> new zzbuv<>(); }
}
