// Stand-in for the Google Mobile Ads SDK internal provider factory zzbkg, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzbkg {
  public static zzeew<zzakt> zzb(zzeew p0) { return () -> new zzakt(); }
}
