// Stand-in for the Google Mobile Ads SDK internal value type zzceq.
package com.google.android.gms.internal.ads;

public class zzceq {}
