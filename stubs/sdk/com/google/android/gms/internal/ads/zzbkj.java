// Stand-in for the Google Mobile Ads SDK internal provider factory zzbkj, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;
import org.json.JSONObject;

public final class zzbkj {
  public static zzeew<Set<zzbuv<zzbqt>>> zzd(zzeew<zzbkb> p0, zzeew p1, zzeew<JSONObject> p2) { return () -> Collections.singleton(new zzbuv<>()); }
}
