// Stand-in for the Google Mobile Ads SDK internal provider factory zzbgy, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzbgy {
  public static Object zzb(Object p0) { return p0; }
}
