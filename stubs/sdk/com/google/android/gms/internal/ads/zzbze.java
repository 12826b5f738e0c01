// Stand-in for the Google Mobile Ads SDK internal factory zzbze.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class zzbze implements zzeew<zzbzc> {
  public zzbzc get() { return new zzbzc(); }
  public zzbze(zzeew<zzdei> p0, zzeew<JSONObject> p1) {}
}
