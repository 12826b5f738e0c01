// Stand-in for the Google Mobile Ads SDK internal value type zzbnc.
package com.google.android.gms.internal.ads;

public class zzbnc {}
