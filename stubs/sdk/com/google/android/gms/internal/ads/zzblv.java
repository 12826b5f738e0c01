// Stand-in for the Google Mobile Ads SDK internal factory zzblv.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzblv implements zzeew<zzbuv<zzbrn>> {
  public zzbuv<zzbrn> get() { return new zzbuv<>(); }
  public zzblv(zzbln p0, zzeew<Context> p1, zzeew p2, zzeew<zzdei> p3, zzeew p4) {}
  public static zzbuv<zzbrn> zza(zzbln p0, Context p1, Object p2, zzdei p3, Object p4) { return new zzbuv<>(); }
}
