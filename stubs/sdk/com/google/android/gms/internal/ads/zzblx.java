// Stand-in for the Google Mobile Ads SDK internal provider factory zzblx, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzblx implements zzeew<zzbuv<zzbqu>> {
  public zzbuv<zzbqu> get() { return new zzbuv<>(); }
  public zzblx(zzbln p0, zzeew<zzbmu> p1) {}
}
