// Stand-in for the Google Mobile Ads SDK internal value type zzboz.
package com.google.android.gms.internal.ads;

public class zzboz {
  public zzboz() {}
}
