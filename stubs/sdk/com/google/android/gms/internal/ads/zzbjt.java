// Stand-in for the Google Mobile Ads SDK internal factory zzbjt.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

public final class zzbjt {
  public static zzeew<zzbjq> zza(zzeew<Context> p0, zzeew<zzdeq> p1, zzeew<zzdei> p2, zzeew p3, zzeew<View> p4, zzeew p5) { return () -> new zzbjq(); }
}
