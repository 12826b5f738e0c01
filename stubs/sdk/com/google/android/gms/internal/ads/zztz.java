// Stand-in for the Google Mobile Ads SDK internal listener type zztz.
package com.google.android.gms.internal.ads;

public interface zztz {}
