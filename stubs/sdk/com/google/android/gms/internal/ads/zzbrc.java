// Stand-in for the Google Mobile Ads SDK internal value type zzbrc, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public class zzbrc {}
