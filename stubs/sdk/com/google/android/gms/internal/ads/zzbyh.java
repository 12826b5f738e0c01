// Stand-in for the Google Mobile Ads SDK internal factory zzbyh.
package com.google.android.gms.internal.ads;

public final class zzbyh implements zzeew<zzbzd> {
  public zzbzd get() { return new zzbzd(); }
  public zzbyh(zzbyc p0, zzeew<zzbzc> p1) {}
}
