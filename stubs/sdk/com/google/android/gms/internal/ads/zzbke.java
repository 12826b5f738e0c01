// Stand-in for the Google Mobile Ads SDK internal factory zzbke.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;
import org.json.JSONObject;

public final class zzbke {
  public static zzeew<Set<zzbuv<zzbqu>>> zza(zzeew<zzbkb> p0, zzeew p1, zzeew<JSONObject> p2) { return () -> Collections.singleton(new zzbuv<>()); }
}
