// Stand-in for the Google Mobile Ads SDK internal value type zzbnz, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public class zzbnz {}
