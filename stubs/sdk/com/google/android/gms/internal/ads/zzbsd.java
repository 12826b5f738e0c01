// Stand-in for the Google Mobile Ads SDK internal factory zzbsd.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzbsd {
  public static zzeew<zzbsb> zzm(zzeew<Set<zzbuv<zzbsg>>> p0, zzeew<zzdei> p1) { return () -> new zzbsb(); }
}
