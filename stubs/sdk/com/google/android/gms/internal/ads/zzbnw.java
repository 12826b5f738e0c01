// Stand-in for the Google Mobile Ads SDK internal provider factory zzbnw: the request state of a zzbnv module.
package com.google.android.gms.internal.ads;

public final class zzbnw {
  public static zzeew<zzdeq> zzc(zzbnv module) { return () -> zzd(module); }

  public static zzdeq zzd(zzbnv module) { return module.state; }
}
