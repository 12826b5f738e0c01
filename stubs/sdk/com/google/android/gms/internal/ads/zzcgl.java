// Stand-in for the Google Mobile Ads SDK internal factory zzcgl.
package com.google.android.gms.internal.ads;

import android.content.Context;
import com.google.android.gms.ads.internal.zzc;

public final class zzcgl {
  public static zzeew<zzcgi> zzc(zzeew p0, zzeew p1, zzeew<zzdei> p2, zzeew<Context> p3) { return () -> new zzcgi(); }
}
