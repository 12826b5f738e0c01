// Stand-in for the Google Mobile Ads SDK internal provider factory zzcaa, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzcaa implements zzeew<zzbzy> {
  public zzbzy get() { return new zzbzy(); }
  public zzcaa(zzeew<zzccv> p0, zzeew p1) {}
}
