// Stand-in for the Google Mobile Ads SDK internal listener type zzbrw.
package com.google.android.gms.internal.ads;

public interface zzbrw {}
