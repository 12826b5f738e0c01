// Stand-in for the Google Mobile Ads SDK internal factory zzbkp.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.zzc;
import org.json.JSONObject;

public final class zzbkp {
  public static zzeew<JSONObject> zzc(zzeew<zzdei> p0) { return () -> new JSONObject(); }
}
