// Stand-in for the Google Mobile Ads SDK internal listener type zzbqh.
package com.google.android.gms.internal.ads;

public interface zzbqh {}
