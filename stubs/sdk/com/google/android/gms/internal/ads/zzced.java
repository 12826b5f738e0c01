// Stand-in for the Google Mobile Ads SDK internal value type zzced.
package com.google.android.gms.internal.ads;

public class zzced {}
