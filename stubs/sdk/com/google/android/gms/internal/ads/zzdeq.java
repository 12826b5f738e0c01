// Stand-in for the Google Mobile Ads SDK internal value type zzdeq.
package com.google.android.gms.internal.ads;

public class zzdeq {}
