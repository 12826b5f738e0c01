// Stand-in for the Google Mobile Ads SDK internal value type zzbrc.
package com.google.android.gms.internal.ads;

public class zzbrc {}
