// Stand-in for the Google Mobile Ads SDK internal value type zzbzy.
package com.google.android.gms.internal.ads;

public class zzbzy {}
