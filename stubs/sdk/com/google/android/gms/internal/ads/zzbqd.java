// Stand-in for the Google Mobile Ads SDK internal factory zzbqd.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbqd {
  public static zzeew<zzaub> zza(zzbqe p0, zzeew<Context> p1, zzeew p2, zzeew<zzdei> p3, zzeew p4) { return () -> new zzaub(); }
}
