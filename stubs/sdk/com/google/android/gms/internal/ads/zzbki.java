// Stand-in for the Google Mobile Ads SDK internal factory zzbki.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.zzc;
import java.util.Collections;
import java.util.Set;
import org.json.JSONObject;

public final class zzbki {
  public static zzeew<Set<zzbuv<zzpt>>> zzc(zzeew<zzbkb> p0, zzeew p1, zzeew<JSONObject> p2) { return () -> Collections.singleton(new zzbuv<>()); }
}
