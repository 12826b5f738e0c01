// Stand-in for the Google Mobile Ads SDK internal value type zzbqe.
package com.google.android.gms.internal.ads;

public class zzbqe {
  public zzbqe() {}
}
