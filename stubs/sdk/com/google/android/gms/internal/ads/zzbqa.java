// Stand-in for the Google Mobile Ads SDK internal provider factory zzbqa, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzbqa {
  public static Object zzn(Object p0) { return p0; }
}
