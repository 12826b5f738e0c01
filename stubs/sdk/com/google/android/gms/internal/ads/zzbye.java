// Stand-in for the Google Mobile Ads SDK internal provider zzbye: the asset JSON of a zzbyc module.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class zzbye implements zzeew<JSONObject> {
  private final zzbyc module;

  public zzbye(zzbyc module) { this.module = module; }

  public JSONObject get() { return module.assets; }
}
