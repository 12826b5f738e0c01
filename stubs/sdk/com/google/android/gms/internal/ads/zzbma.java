// Stand-in for the Google Mobile Ads SDK internal factory zzbma.
package com.google.android.gms.internal.ads;

public final class zzbma implements zzeew<zzbuv<zzbsr>> {
  public zzbuv<zzbsr> get() { return new zzbuv<>(); }
  public zzbma(zzbln p0, zzeew p1) {}
}
