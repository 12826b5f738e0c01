// Stand-in for the Google Mobile Ads SDK internal value type zzbyo.
package com.google.android.gms.internal.ads;

public class zzbyo {}
