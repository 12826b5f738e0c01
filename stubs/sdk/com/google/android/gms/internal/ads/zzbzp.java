// Stand-in for the Google Mobile Ads SDK internal provider zzbzp: a zzauf for a zzbzl module.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbzp implements zzeew<zzauf> {
  public zzauf get() { return new zzauf(); }

  public static zzbzp zza(zzbzl module, zzeew<Context> context, zzeew requestInfo) { return new zzbzp(); }
}
