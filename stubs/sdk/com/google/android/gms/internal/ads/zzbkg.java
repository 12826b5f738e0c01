// Stand-in for the Google Mobile Ads SDK internal factory zzbkg.
package com.google.android.gms.internal.ads;

public final class zzbkg {
  public static zzeew<zzakt> zzb(zzeew p0) { return () -> new zzakt(); }
}
