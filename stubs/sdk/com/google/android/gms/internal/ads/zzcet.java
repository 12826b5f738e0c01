// Stand-in for the Google Mobile Ads SDK internal factory zzcet.
package com.google.android.gms.internal.ads;

public final class zzcet {
  public static zzeew<zzceq> zzz(zzeew<zzbdv> p0) { return () -> new zzceq(); }
}
