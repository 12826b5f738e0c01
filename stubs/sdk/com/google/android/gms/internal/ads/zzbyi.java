// Stand-in for the Google Mobile Ads SDK internal factory zzbyi.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbyi implements zzeew<zzbuu> {
  public zzbuu get() { return new zzbuu(); }
  public zzbyi(zzeew<Context> p0, zzeew<zzdei> p1) {}
}
