// Stand-in for the Google Mobile Ads SDK internal factory zzbrh.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzbrh {
  public static zzeew<zzbrc> zzj(zzeew<Set<zzbuv<zzbqh>>> p0) { return () -> new zzbrc(); }
}
