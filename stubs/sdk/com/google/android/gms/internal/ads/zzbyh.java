// Stand-in for the Google Mobile Ads SDK internal provider factory zzbyh, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzbyh implements zzeew<zzbzd> {
  public zzbzd get() { return new zzbzd(); }
  public zzbyh(zzbyc p0, zzeew<zzbzc> p1) {}
}
