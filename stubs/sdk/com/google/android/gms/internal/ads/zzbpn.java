// Stand-in for the Google Mobile Ads SDK internal factory zzbpn.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbpn {
  public static zzeew zzh(zzeew<Context> p0, zzeew<zzdei> p1, zzeew p2) { return Object::new; }
}
