// Stand-in for the Google Mobile Ads SDK internal factory zzblz.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public final class zzblz implements zzeew<Set<zzbuv<zzpt>>> {
  public Set<zzbuv<zzpt>> get() { return Collections.singleton(new zzbuv<>()); }
  public zzblz(zzbln p0, zzeew<zzbmw> p1) {}
}
