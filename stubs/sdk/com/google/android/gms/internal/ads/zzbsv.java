// Stand-in for the Google Mobile Ads SDK internal listener type zzbsv.
package com.google.android.gms.internal.ads;

public interface zzbsv {}
