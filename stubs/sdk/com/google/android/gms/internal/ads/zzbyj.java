// Stand-in for the Google Mobile Ads SDK internal provider zzbyj: a zzccv for a zzbyc module.
package com.google.android.gms.internal.ads;

public final class zzbyj implements zzeew<zzccv> {
  private final zzbyc module;

  public zzbyj(zzbyc module) { this.module = module; }

  public zzccv get() { return zza(module); }

  public static zzccv zza(zzbyc module) { return new zzccv(); }
}
