// Stand-in for the Google Mobile Ads SDK internal listener type zzpt, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public interface zzpt {}
