// Stand-in for the Google Mobile Ads SDK internal value type zzbmw.
package com.google.android.gms.internal.ads;

public class zzbmw {}
