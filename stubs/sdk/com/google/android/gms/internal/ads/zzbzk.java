// Stand-in for the Google Mobile Ads SDK internal provider factory zzbzk, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzbzk {
  public static zzeew<zzcsf> zzalb() { return () -> new zzcsf(); }
}
