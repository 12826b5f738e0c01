// Stand-in for the Google Mobile Ads SDK internal factory zzbtr.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public final class zzbtr {
  public static Set<zzbuv<zzbrn>> zzj(Object p0) { return Collections.singleton(new zzbuv<>()); }
}
