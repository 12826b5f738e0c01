// Stand-in for the Google Mobile Ads SDK internal factory zzbgy.
package com.google.android.gms.internal.ads;

public final class zzbgy {
  public static Object zzb(Object p0) { return p0; }
}
