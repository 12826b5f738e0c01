// Stand-in for the Google Mobile Ads SDK internal factory zzblt.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.zzc;

public final class zzblt implements zzeew<zzbnc> {
  public zzbnc get() { return new zzbnc(); }
  public zzblt(zzbln p0) {}
  public static zzbnc zzc(zzbln p0) { return new zzbnc(); }
}
