// Stand-in for the Google Mobile Ads SDK internal provider zzbnx: the ad unit id of a zzbnv module.
package com.google.android.gms.internal.ads;

public final class zzbnx implements zzeew<String> {
  private final zzbnv module;

  private zzbnx(zzbnv module) { this.module = module; }

  public String get() { return zzf(module); }

  public static zzbnx zze(zzbnv module) { return new zzbnx(module); }

  public static String zzf(zzbnv module) { return module.adUnitId; }
}
