// Stand-in for the Google Mobile Ads SDK internal factory zzbtz.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public final class zzbtz {
  public static Set<zzbuv<zzbrn>> zzr(Object p0) { return Collections.singleton(new zzbuv<>()); }
}
