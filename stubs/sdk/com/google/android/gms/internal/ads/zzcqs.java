// Stand-in for the Google Mobile Ads SDK internal value type zzcqs.
package com.google.android.gms.internal.ads;

public class zzcqs {
  public zzcqs(zzbqg p0, zzbqp p1, zzbrc p2, zzbrm p3, Object p4, zzbrv p5, zzbvk p6, zzbsu p7) {}
}
