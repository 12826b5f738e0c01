// Stand-in for the Google Mobile Ads SDK internal value type zzbkb.
package com.google.android.gms.internal.ads;

public class zzbkb {}
