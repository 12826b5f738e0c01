// Stand-in for the Google Mobile Ads SDK internal provider zzblr: the view of a zzbln module.
package com.google.android.gms.internal.ads;

import android.view.View;

public final class zzblr implements zzeew<View> {
  private final zzbln module;

  public zzblr(zzbln module) { this.module = module; }

  public View get() { return zzb(module); }

  public static View zzb(zzbln module) { return module.view; }
}
