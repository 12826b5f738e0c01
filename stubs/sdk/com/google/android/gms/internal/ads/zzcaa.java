// Stand-in for the Google Mobile Ads SDK internal factory zzcaa.
package com.google.android.gms.internal.ads;

public final class zzcaa implements zzeew<zzbzy> {
  public zzbzy get() { return new zzbzy(); }
  public zzcaa(zzeew<zzccv> p0, zzeew p1) {}
}
