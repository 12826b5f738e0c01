// Stand-in for the Google Mobile Ads SDK internal factory zzbly.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbly implements zzeew<zzauf> {
  public zzauf get() { return new zzauf(); }
  public zzbly(zzbln p0, zzeew<Context> p1, zzeew p2) {}
}
