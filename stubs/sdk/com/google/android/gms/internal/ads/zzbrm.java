// Stand-in for the Google Mobile Ads SDK internal value type zzbrm, as unnamed/AdComponent and AdServiceComponent call it.
package com.google.android.gms.internal.ads;

public class zzbrm {}
