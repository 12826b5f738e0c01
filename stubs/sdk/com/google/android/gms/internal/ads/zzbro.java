// Stand-in for the Google Mobile Ads SDK internal provider factory zzbro, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzbro {
  public static zzeew<zzbrm> zzk(zzeew<Set<zzbuv<zzbrn>>> p0) { return () -> new zzbrm(); }
}
