// Stand-in for the Google Mobile Ads SDK internal factory zzbsc.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.zzp;
import java.util.Set;

public final class zzbsc {
  public static zzeew<zzbrv> zzn(zzeew<Set<zzbuv<zzp>>> p0) { return () -> new zzbrv(); }
}
