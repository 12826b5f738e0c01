// Stand-in for the Google Mobile Ads SDK internal value type zzpo.
package com.google.android.gms.internal.ads;

public class zzpo {}
