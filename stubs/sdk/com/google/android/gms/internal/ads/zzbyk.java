// Stand-in for the Google Mobile Ads SDK internal factory zzbyk.
package com.google.android.gms.internal.ads;

public final class zzbyk implements zzeew<zzbuv<zzbqu>> {
  public zzbuv<zzbqu> get() { return new zzbuv<>(); }
  public zzbyk(zzbyc p0, zzeew<zzcak> p1) {}
}
