// Stand-in for the Google Mobile Ads SDK internal listener type zzbqt, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public interface zzbqt {}
