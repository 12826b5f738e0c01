// Stand-in for the Google Mobile Ads SDK internal listener type zzpt.
package com.google.android.gms.internal.ads;

public interface zzpt {}
