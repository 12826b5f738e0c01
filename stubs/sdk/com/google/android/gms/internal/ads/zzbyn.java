// Stand-in for the Google Mobile Ads SDK internal factory zzbyn.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbyn implements zzeew<zzbkk> {
  public zzbkk get() { return new zzbkk(); }
  public zzbyn(zzeew<zzpo> p0, zzeew p1, zzeew<Context> p2, zzeew p3) {}
}
