// Stand-in for the Google Mobile Ads SDK internal factory zzblw.
package com.google.android.gms.internal.ads;

public final class zzblw implements zzeew<zzbuv<zzbrn>> {
  public zzbuv<zzbrn> get() { return new zzbuv<>(); }
  public zzblw(zzbln p0, zzeew<zzbmu> p1) {}
  public static zzbuv<zzbrn> zza(zzbln p0, zzbmu p1) { return new zzbuv<>(); }
}
