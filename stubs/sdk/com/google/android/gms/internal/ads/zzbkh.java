// Stand-in for the Google Mobile Ads SDK internal factory zzbkh.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class zzbkh {
  public static zzeew<zzpo> zza(zzeew<zzdei> p0, zzeew p1, zzeew<JSONObject> p2, zzeew p3) { return () -> new zzpo(); }
}
