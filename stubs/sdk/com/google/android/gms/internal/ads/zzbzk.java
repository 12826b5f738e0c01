// Stand-in for the Google Mobile Ads SDK internal factory zzbzk.
package com.google.android.gms.internal.ads;

public final class zzbzk {
  public static zzeew<zzcsf> zzalb() { return () -> new zzcsf(); }
}
