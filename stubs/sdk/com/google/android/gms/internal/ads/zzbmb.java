// Stand-in for the Google Mobile Ads SDK internal factory zzbmb.
package com.google.android.gms.internal.ads;

public final class zzbmb implements zzeew<zzbuv<zzpt>> {
  public zzbuv<zzpt> get() { return new zzbuv<>(); }
  public zzbmb(zzbln p0, zzeew<zzbna> p1, zzeew p2) {}
}
