// Stand-in for the Google Mobile Ads SDK internal provider factory zzbxv, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzbxv {
  public static zzeew zzajp() { return Object::new; }
}
