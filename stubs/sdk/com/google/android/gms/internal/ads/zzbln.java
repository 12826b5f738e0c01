// Stand-in for the Google Mobile Ads SDK internal banner module zzbln: holds the banner's view.
package com.google.android.gms.internal.ads;

import android.view.View;

public class zzbln {
  public final View view;

  public zzbln(View view) { this.view = view; }

  public zzbdv zzagc() { return new zzbdv(); }
}
