// Stand-in for the Google Mobile Ads SDK internal provider factory zzbyg, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzbyg implements zzeew<zzbzh> {
  public zzbzh get() { return new zzbzh(); }
  public zzbyg(zzbyc p0, zzeew<zzbxz> p1) {}
}
