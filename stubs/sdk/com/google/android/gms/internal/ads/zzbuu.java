// Stand-in for the Google Mobile Ads SDK internal value type zzbuu.
package com.google.android.gms.internal.ads;

public class zzbuu {}
