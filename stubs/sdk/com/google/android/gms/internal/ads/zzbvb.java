// Stand-in for the Google Mobile Ads SDK internal factory zzbvb.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzbvb {
  public static zzeew<zzbuz> zzt(zzeew<Set<zzbuv<zzbva>>> p0) { return () -> new zzbuz(); }
}
