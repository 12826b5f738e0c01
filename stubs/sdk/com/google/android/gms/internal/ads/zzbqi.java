// Stand-in for the Google Mobile Ads SDK internal factory zzbqi.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzbqi {
  public static zzeew<zzbqg> zzg(zzeew<Set<zzbuv<zztz>>> p0) { return () -> new zzbqg(); }
}
