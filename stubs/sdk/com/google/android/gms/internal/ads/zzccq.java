// Stand-in for the Google Mobile Ads SDK internal value type zzccq.
package com.google.android.gms.internal.ads;

public class zzccq {}
