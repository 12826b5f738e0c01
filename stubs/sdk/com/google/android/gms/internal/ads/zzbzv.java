// Stand-in for the Google Mobile Ads SDK internal value type zzbzv.
package com.google.android.gms.internal.ads;

public class zzbzv {}
