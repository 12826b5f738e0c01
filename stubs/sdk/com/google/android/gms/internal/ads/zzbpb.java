// Stand-in for the Google Mobile Ads SDK internal factory zzbpb.
package com.google.android.gms.internal.ads;

public final class zzbpb {
  public static zzeew<zzbuv<zzbsv>> zzk(zzeew<zzcgi> p0, zzeew p1) { return () -> new zzbuv<>(); }
}
