// Stand-in for the Google Mobile Ads SDK internal provider factory zzbpa, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzbpa {
  public static zzeew<zzbuv<zzbqu>> zzj(zzeew<zzcgi> p0, zzeew p1) { return () -> new zzbuv<>(); }
}
