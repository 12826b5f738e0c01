// Stand-in for the Google Mobile Ads SDK internal value type zzbkk.
package com.google.android.gms.internal.ads;

public class zzbkk {}
