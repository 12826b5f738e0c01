// Stand-in for the Google Mobile Ads SDK internal factory zzcry.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcry implements zzeew<zzcrz> {
  public zzcrz get() { return new zzcrz(); }
  public zzcry(zzeew<Context> p0, zzeew p1, zzeew p2, zzeew<zzblg> p3) {}
}
