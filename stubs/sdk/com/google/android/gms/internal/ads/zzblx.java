// Stand-in for the Google Mobile Ads SDK internal factory zzblx.
package com.google.android.gms.internal.ads;

public final class zzblx implements zzeew<zzbuv<zzbqu>> {
  public zzbuv<zzbqu> get() { return new zzbuv<>(); }
  public zzblx(zzbln p0, zzeew<zzbmu> p1) {}
}
