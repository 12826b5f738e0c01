// Stand-in for the Google Mobile Ads SDK internal factory zzbvq.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.VideoController;
import java.util.Set;

public final class zzbvq {
  public static zzeew<zzbvk> zzu(zzeew<Set<zzbuv<VideoController.VideoLifecycleCallbacks>>> p0) { return () -> new zzbvk(); }
}
