// Stand-in for the Google Mobile Ads SDK internal factory zzbxp.
package com.google.android.gms.internal.ads;

public final class zzbxp {
  public static Object zze(Object p0) { return p0; }
}
