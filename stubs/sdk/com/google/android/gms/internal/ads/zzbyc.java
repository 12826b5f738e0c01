// Stand-in for the Google Mobile Ads SDK internal native ad module zzbyc: holds the ad's asset JSON.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class zzbyc {
  public final JSONObject assets;

  public zzbyc(JSONObject assets) { this.assets = assets; }
}
