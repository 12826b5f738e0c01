// Stand-in for the Google Mobile Ads SDK internal factory zzbyp.
package com.google.android.gms.internal.ads;

public final class zzbyp {
  public static zzeew<zzbym> zzx(zzeew<zzbyz> p0) { return () -> new zzbym(); }
}
