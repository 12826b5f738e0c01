// Stand-in for the Google Mobile Ads SDK internal provider factory zzbvb, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzbvb {
  public static zzeew<zzbuz> zzt(zzeew<Set<zzbuv<zzbva>>> p0) { return () -> new zzbuz(); }
}
