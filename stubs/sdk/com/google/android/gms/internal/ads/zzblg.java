// Stand-in for the Google Mobile Ads SDK internal value type zzblg.
package com.google.android.gms.internal.ads;

public class zzblg {}
