// Stand-in for the Google Mobile Ads SDK internal factory zzbow.
package com.google.android.gms.internal.ads;

import android.content.Context;
import com.google.android.gms.ads.internal.zzc;

public final class zzbow {
  public static zzeew<zzc> zza(zzbox p0, zzeew<Context> p1, zzeew<zzaub> p2) { return () -> new zzc(); }
}
