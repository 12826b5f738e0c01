// Stand-in for the Google Mobile Ads SDK internal factory zzblk.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

public final class zzblk implements zzeew<Object> {
  public Object get() { return new Object(); }
  public zzblk(zzeew<zzbne> p0, zzeew<Context> p1, zzeew<zzdeh> p2, zzeew<View> p3, zzeew<zzbdv> p4, zzeew<zzbnc> p5, zzeew p6, zzeew<zzbuz> p7, zzeew<zzcrz> p8, zzeew p9) {}
  public static Object zza(zzbne p0, Context p1, zzdeh p2, View p3, zzbdv p4, zzbnc p5, Object p6, zzbuz p7, zzeew<zzcrz> p8, Object p9) { return new Object(); }
}
