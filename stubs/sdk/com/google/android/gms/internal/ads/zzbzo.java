// Stand-in for the Google Mobile Ads SDK internal provider zzbzo: the view of a zzbzl module.
package com.google.android.gms.internal.ads;

import android.view.View;

public final class zzbzo implements zzeew<View> {
  private final zzbzl module;

  private zzbzo(zzbzl module) { this.module = module; }

  public View get() { return module.view; }

  public static zzbzo zza(zzbzl module) { return new zzbzo(module); }
}
