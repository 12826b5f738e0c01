// Stand-in for the Google Mobile Ads SDK internal provider factory zzbvc, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzbvc {
  public static zzeew<zzbvd> zzn(zzeew<zzdei> p0, zzeew p1) { return () -> new zzbvd(); }
}
