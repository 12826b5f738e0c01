// Stand-in for the Google Mobile Ads SDK internal factory zzbyf.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class zzbyf implements zzeew<JSONObject> {
  public JSONObject get() { return new JSONObject(); }
  public zzbyf(zzbyc p0, zzeew<zzbzd> p1) {}
}
