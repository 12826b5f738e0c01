// Stand-in for the Google Mobile Ads SDK internal listener type zzbva.
package com.google.android.gms.internal.ads;

public interface zzbva {}
