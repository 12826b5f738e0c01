// Stand-in for the Google Mobile Ads SDK internal factory zzbjy.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbjy {
  public static zzeew<zzbjz> zza(zzeew<Context> p0, zzeew<zzpo> p1) { return () -> new zzbjz(); }
}
