// Stand-in for the Google Mobile Ads SDK internal value type zzcrz.
package com.google.android.gms.internal.ads;

public class zzcrz {}
