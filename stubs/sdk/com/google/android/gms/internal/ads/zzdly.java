// Stand-in for the Google Mobile Ads SDK internal immutable set factory zzdly: starts a set builder.
package com.google.android.gms.internal.ads;

public final class zzdly {
  public static zzdlx zzdy(int expectedSize) { return new zzdlx(expectedSize); }
}
