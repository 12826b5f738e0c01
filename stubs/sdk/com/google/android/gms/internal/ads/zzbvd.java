// Stand-in for the Google Mobile Ads SDK internal value type zzbvd.
package com.google.android.gms.internal.ads;

public class zzbvd {}
