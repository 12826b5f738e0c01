// Stand-in for the Google Mobile Ads SDK internal factory zzbpd.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.zzc;

public final class zzbpd {
  public static zzeew<zzbuv<zzbqt>> zzc(zzboz p0, zzeew p1) { return () -> new zzbuv<>(); }
}
