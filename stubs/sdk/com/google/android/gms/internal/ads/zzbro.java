// Stand-in for the Google Mobile Ads SDK internal factory zzbro.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzbro {
  public static zzeew<zzbrm> zzk(zzeew<Set<zzbuv<zzbrn>>> p0) { return () -> new zzbrm(); }
}
