// Stand-in for the Google Mobile Ads SDK internal factory zzbkj.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;
import org.json.JSONObject;

public final class zzbkj {
  public static zzeew<Set<zzbuv<zzbqt>>> zzd(zzeew<zzbkb> p0, zzeew p1, zzeew<JSONObject> p2) { return () -> Collections.singleton(new zzbuv<>()); }
}
