// Stand-in for the Google Mobile Ads SDK internal factory zzbyl.
package com.google.android.gms.internal.ads;

public final class zzbyl implements zzeew<zzpo> {
  public zzpo get() { return new zzpo(); }
  public zzbyl(zzeew p0, zzeew p1) {}
}
