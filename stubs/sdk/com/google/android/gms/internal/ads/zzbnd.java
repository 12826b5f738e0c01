// Stand-in for the Google Mobile Ads SDK internal factory zzbnd.
package com.google.android.gms.internal.ads;

public final class zzbnd implements zzeew<zzbna> {
  public zzbna get() { return new zzbna(); }
  public zzbnd(zzeew<zzauf> p0) {}
}
