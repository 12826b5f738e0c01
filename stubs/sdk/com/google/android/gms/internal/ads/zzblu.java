// Stand-in for the Google Mobile Ads SDK internal factory zzblu.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public final class zzblu implements zzeew<Set<zzbuv<zzbrn>>> {
  public Set<zzbuv<zzbrn>> get() { return Collections.singleton(new zzbuv<>()); }
  public zzblu(zzbln p0, zzeew<zzbmw> p1) {}
  public static Set<zzbuv<zzbrn>> zza(zzbln p0, zzbmw p1) { return Collections.singleton(new zzbuv<>()); }
}
