// Stand-in for the Google Mobile Ads SDK internal factory zzbyg.
package com.google.android.gms.internal.ads;

public final class zzbyg implements zzeew<zzbzh> {
  public zzbzh get() { return new zzbzh(); }
  public zzbyg(zzbyc p0, zzeew<zzbxz> p1) {}
}
