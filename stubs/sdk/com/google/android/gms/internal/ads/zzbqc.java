// Stand-in for the Google Mobile Ads SDK internal value type zzbqc.
package com.google.android.gms.internal.ads;

public class zzbqc {
  public zzbqc(zzdei p0, String p1) {}
}
