// Stand-in for the Google Mobile Ads SDK internal listener type zzbsr.
package com.google.android.gms.internal.ads;

public interface zzbsr {}
