// Stand-in for the Google Mobile Ads SDK internal value type zzbzc.
package com.google.android.gms.internal.ads;

public class zzbzc {}
