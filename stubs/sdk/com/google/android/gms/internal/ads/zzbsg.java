// Stand-in for the Google Mobile Ads SDK internal listener type zzbsg.
package com.google.android.gms.internal.ads;

public interface zzbsg {}
