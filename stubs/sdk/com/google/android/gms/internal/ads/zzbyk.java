// Stand-in for the Google Mobile Ads SDK internal provider factory zzbyk, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzbyk implements zzeew<zzbuv<zzbqu>> {
  public zzbuv<zzbqu> get() { return new zzbuv<>(); }
  public zzbyk(zzbyc p0, zzeew<zzcak> p1) {}
}
