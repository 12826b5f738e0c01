// Stand-in for the Google Mobile Ads SDK internal factory zzbny.
package com.google.android.gms.internal.ads;

public final class zzbny {
  public static zzeew<zzbnz> zze(zzeew<zzbrc> p0) { return () -> new zzbnz(); }
}
