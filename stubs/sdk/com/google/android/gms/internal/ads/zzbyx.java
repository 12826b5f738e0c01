// Stand-in for the Google Mobile Ads SDK internal provider factory zzbyx, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzbyx {
  public static zzeew<zzbyu> zzy(zzeew<zzbym> p0) { return () -> new zzbyu(); }
}
