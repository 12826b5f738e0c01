// Stand-in for the Google Mobile Ads SDK internal provider factory zzbmi, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public final class zzbmi {
  public static zzeew zzagy() { return Object::new; }
}
