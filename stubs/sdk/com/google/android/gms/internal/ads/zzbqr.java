// Stand-in for the Google Mobile Ads SDK internal factory zzbqr.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzbqr {
  public static zzeew<zzbqp> zzh(zzeew<Set<zzbuv<zzbqu>>> p0) { return () -> new zzbqp(); }
}
