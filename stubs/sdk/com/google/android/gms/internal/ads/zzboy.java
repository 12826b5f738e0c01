// Stand-in for the Google Mobile Ads SDK internal factory zzboy.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.zzp;

public final class zzboy {
  public static zzeew<zzbuv<zzp>> zza(zzboz p0, zzeew<zzbnz> p1) { return () -> new zzbuv<>(); }
}
