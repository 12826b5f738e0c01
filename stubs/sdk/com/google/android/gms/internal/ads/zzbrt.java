// Stand-in for the Google Mobile Ads SDK internal factory zzbrt.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzbrt {
  public static zzeew<zzbrr> zzm(zzeew<Set<zzbuv<zzbrw>>> p0) { return () -> new zzbrr(); }
}
