// Stand-in for the Google Mobile Ads SDK internal value type zzces.
package com.google.android.gms.internal.ads;

public class zzces {
  public zzces() {}
}
