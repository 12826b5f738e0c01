// Stand-in for the Google Mobile Ads SDK internal factory zzcan.
package com.google.android.gms.internal.ads;

public final class zzcan implements zzeew<zzcak> {
  public zzcak get() { return new zzcak(); }
  public zzcan(zzeew<zzbyz> p0, zzeew<zzbzd> p1) {}
}
