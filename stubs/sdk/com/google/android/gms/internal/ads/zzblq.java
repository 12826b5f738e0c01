// Stand-in for the Google Mobile Ads SDK internal factory zzblq.
package com.google.android.gms.internal.ads;

public final class zzblq implements zzeew<zzdeh> {
  public zzdeh get() { return new zzdeh(); }
  public zzblq(zzbln p0) {}
  public static zzdeh zza(zzbln p0) { return new zzdeh(); }
}
