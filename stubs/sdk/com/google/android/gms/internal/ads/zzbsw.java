// Stand-in for the Google Mobile Ads SDK internal factory zzbsw.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.zzp;
import java.util.Set;

public final class zzbsw {
  public static zzeew<zzbsu> zzp(zzeew<Set<zzbuv<zzbsv>>> p0) { return () -> new zzbsu(); }
}
