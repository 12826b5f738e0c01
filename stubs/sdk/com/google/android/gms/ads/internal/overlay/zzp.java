// Stand-in for the Google Mobile Ads SDK internal overlay listener type zzp, as the ads components name it.
package com.google.android.gms.ads.internal.overlay;

public interface zzp {}
