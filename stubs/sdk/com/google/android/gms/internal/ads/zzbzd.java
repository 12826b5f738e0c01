// Stand-in for the Google Mobile Ads SDK internal value type zzbzd.
package com.google.android.gms.internal.ads;

public class zzbzd {}
