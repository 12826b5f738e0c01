// Stand-in for the Google Mobile Ads SDK internal value type zzbox.
package com.google.android.gms.internal.ads;

public class zzbox {
  public zzbox() {}
}
