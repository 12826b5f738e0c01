// Stand-in for the Google Mobile Ads SDK internal factory zzbmx.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbmx implements zzeew<zzbmu> {
  public zzbmu get() { return new zzbmu(); }
  public zzbmx(zzeew<Context> p0, zzeew<zzbdv> p1, zzeew<zzdei> p2, zzeew p3) {}
}
