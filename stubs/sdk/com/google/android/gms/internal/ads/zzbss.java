// Stand-in for the Google Mobile Ads SDK internal factory zzbss.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzbss {
  public static zzeew<zzbsq> zzo(zzeew<Set<zzbuv<zzbsr>>> p0) { return () -> new zzbsq(); }
}
