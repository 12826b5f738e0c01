// Stand-in for the Google Mobile Ads SDK internal provider factory zzbkh, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class zzbkh {
  public static zzeew<zzpo> zza(zzeew<zzdei> p0, zzeew p1, zzeew<JSONObject> p2, zzeew p3) { return () -> new zzpo(); }
}
