// Stand-in for the Google Mobile Ads SDK internal factory zzbmz.
package com.google.android.gms.internal.ads;

public final class zzbmz {
  public static zzeew<zzbmw> zzf(zzeew<zzdei> p0, zzeew<zzbqp> p1, zzeew<zzbrr> p2) { return () -> new zzbmw(); }
}
