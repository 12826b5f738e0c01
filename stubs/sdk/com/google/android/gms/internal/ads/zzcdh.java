// Stand-in for the Google Mobile Ads SDK internal factory zzcdh.
package com.google.android.gms.internal.ads;

public final class zzcdh implements zzeew<zzcdd> {
  public zzcdd get() { return new zzcdd(); }
  public zzcdh(zzeew<zzbqg> p0, zzeew<zzbrc> p1, zzeew p2, zzeew<zzbrv> p3, zzeew p4) {}
}
