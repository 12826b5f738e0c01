// Stand-in for the Google Mobile Ads SDK internal factory zzcai.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcai implements zzeew<zzcad> {
  public zzcad get() { return new zzcad(); }
  public zzcai(zzeew<Context> p0, zzeew p1, zzeew<zzccv> p2, zzeew<zzbkk> p3, zzeew<zzbzh> p4) {}
}
