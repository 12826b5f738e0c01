// Stand-in for the Google Mobile Ads SDK internal factory zzbvc.
package com.google.android.gms.internal.ads;

public final class zzbvc {
  public static zzeew<zzbvd> zzn(zzeew<zzdei> p0, zzeew p1) { return () -> new zzbvd(); }
}
