// Stand-in for the Google Mobile Ads SDK internal provider zzbzr: a zzbyz for a zzbzl module.
package com.google.android.gms.internal.ads;

public final class zzbzr implements zzeew<zzbyz> {
  private final zzbzl module;

  private zzbzr(zzbzl module) { this.module = module; }

  public zzbyz get() { return zzc(module); }

  public static zzbzr zzb(zzbzl module) { return new zzbzr(module); }

  public static zzbyz zzc(zzbzl module) { return new zzbyz(); }
}
