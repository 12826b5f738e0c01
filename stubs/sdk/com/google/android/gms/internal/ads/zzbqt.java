// Stand-in for the Google Mobile Ads SDK internal listener type zzbqt.
package com.google.android.gms.internal.ads;

public interface zzbqt {}
