// Stand-in for the Google Mobile Ads SDK internal provider factory zzbtz, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public final class zzbtz {
  public static Set<zzbuv<zzbrn>> zzr(Object p0) { return Collections.singleton(new zzbuv<>()); }
}
