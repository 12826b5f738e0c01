// Stand-in for the Google Mobile Ads SDK internal factory zzchg.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class zzchg {
  public static Set<zzbuv<zzbrn>> zza(Object p0, Object p1, Executor p2) { return Collections.singleton(new zzbuv<>()); }
}
