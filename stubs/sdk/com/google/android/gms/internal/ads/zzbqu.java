// Stand-in for the Google Mobile Ads SDK internal listener type zzbqu.
package com.google.android.gms.internal.ads;

public interface zzbqu {}
