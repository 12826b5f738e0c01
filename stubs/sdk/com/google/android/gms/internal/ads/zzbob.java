// Stand-in for the Google Mobile Ads SDK internal factory zzbob.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.zzc;

public final class zzbob {
  public static zzeew<zzbuv<zzbqu>> zzc(zzeew<zzbsb> p0, zzeew p1) { return () -> new zzbuv<>(); }
}
