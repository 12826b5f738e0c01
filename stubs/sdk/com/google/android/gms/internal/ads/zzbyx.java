// Stand-in for the Google Mobile Ads SDK internal factory zzbyx.
package com.google.android.gms.internal.ads;

public final class zzbyx {
  public static zzeew<zzbyu> zzy(zzeew<zzbym> p0) { return () -> new zzbyu(); }
}
