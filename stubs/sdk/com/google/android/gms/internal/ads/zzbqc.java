// Stand-in for the Google Mobile Ads SDK internal value type zzbqc, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public class zzbqc {
  public zzbqc(zzdei p0, String p1) {}
}
