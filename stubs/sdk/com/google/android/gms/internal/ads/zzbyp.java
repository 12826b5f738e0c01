// Stand-in for the Google Mobile Ads SDK internal provider factory zzbyp, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzbyp {
  public static zzeew<zzbym> zzx(zzeew<zzbyz> p0) { return () -> new zzbym(); }
}
