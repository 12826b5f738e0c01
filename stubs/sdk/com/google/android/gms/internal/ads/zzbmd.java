// Stand-in for the Google Mobile Ads SDK internal provider zzbmd: the zzbdv of a zzbln module.
package com.google.android.gms.internal.ads;

public final class zzbmd implements zzeew<zzbdv> {
  private final zzbln module;

  public zzbmd(zzbln module) { this.module = module; }

  public zzbdv get() { return module.zzagc(); }
}
