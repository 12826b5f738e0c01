// Stand-in for the Google Mobile Ads SDK internal value type zzbzh.
package com.google.android.gms.internal.ads;

public class zzbzh {}
