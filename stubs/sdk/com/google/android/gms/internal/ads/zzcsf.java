// Stand-in for the Google Mobile Ads SDK internal value type zzcsf.
package com.google.android.gms.internal.ads;

public class zzcsf {}
