// Stand-in for the Google Mobile Ads SDK internal ad frame module zzbzl: holds the ad's view.
package com.google.android.gms.internal.ads;

import android.view.View;

public class zzbzl {
  public final View view;

  public zzbzl(View view) { this.view = view; }
}
