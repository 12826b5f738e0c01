// Stand-in for the Google Mobile Ads SDK internal value type zzbsq.
package com.google.android.gms.internal.ads;

public class zzbsq {}
