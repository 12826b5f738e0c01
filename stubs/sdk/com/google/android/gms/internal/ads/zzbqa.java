// Stand-in for the Google Mobile Ads SDK internal factory zzbqa.
package com.google.android.gms.internal.ads;

public final class zzbqa {
  public static Object zzn(Object p0) { return p0; }
}
