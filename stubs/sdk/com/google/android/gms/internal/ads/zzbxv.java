// Stand-in for the Google Mobile Ads SDK internal factory zzbxv.
package com.google.android.gms.internal.ads;

public final class zzbxv {
  public static zzeew zzajp() { return Object::new; }
}
