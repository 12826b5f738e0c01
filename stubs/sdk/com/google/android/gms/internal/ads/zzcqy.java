// Stand-in for the Google Mobile Ads SDK internal factory zzcqy.
package com.google.android.gms.internal.ads;

public final class zzcqy {
  public static zzcqz zza(zzbqg p0, zzbqp p1, zzbuz p2, zzbuu p3, zzbkb p4) { return new zzcqz(); }
}
