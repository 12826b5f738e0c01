// Stand-in for the Google Mobile Ads SDK internal factory zzbls.
package com.google.android.gms.internal.ads;

public final class zzbls implements zzeew<zzblg> {
  public zzblg get() { return new zzblg(); }
  public zzbls(zzbln p0, zzeew p1) {}
  public static zzblg zza(zzbln p0, Object p1) { return new zzblg(); }
}
