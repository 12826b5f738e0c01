// Stand-in for the Google Mobile Ads SDK internal factory zzccr.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzccr {
  public static zzeew<zzccp> zzb(zzeew<Context> p0, zzeew<zzbyz> p1, zzeew<zzbzv> p2, zzeew<zzbyo> p3) { return () -> new zzccp(); }
}
