// Stand-in for the Google Mobile Ads SDK internal factory zzbmi.
package com.google.android.gms.internal.ads;

public final class zzbmi {
  public static zzeew zzagy() { return Object::new; }
}
