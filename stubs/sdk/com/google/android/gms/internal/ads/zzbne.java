// Stand-in for the Google Mobile Ads SDK internal value type zzbne.
package com.google.android.gms.internal.ads;

public class zzbne {
  public zzbne(zzdeq p0, zzdei p1, zzbqw p2, zzbrm p3, Object p4, zzbqc p5) {}
}
