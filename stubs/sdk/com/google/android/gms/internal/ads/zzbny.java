// Stand-in for the Google Mobile Ads SDK internal provider factory zzbny, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzbny {
  public static zzeew<zzbnz> zze(zzeew<zzbrc> p0) { return () -> new zzbnz(); }
}
