// Stand-in for the Google Mobile Ads SDK internal listener type zzbrn.
package com.google.android.gms.internal.ads;

public interface zzbrn {}
