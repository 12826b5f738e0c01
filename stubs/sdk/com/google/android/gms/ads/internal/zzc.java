// Stand-in for the Google Mobile Ads SDK internal value type ads.internal.zzc, as unnamed/AdServiceComponent names it.
package com.google.android.gms.ads.internal;

public class zzc {}
