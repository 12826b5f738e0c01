// Stand-in for the Google Mobile Ads SDK internal value type zzbjq.
package com.google.android.gms.internal.ads;

public class zzbjq {}
