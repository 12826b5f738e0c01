// Stand-in for the Google Mobile Ads SDK internal value type zzccs.
package com.google.android.gms.internal.ads;

public class zzccs {
  public zzccs(Object p0, zzbyz p1, zzccv p2, zzeew<zzccp> p3) {}
}
