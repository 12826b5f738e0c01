// Stand-in for the Google Mobile Ads SDK internal value type zzbym.
package com.google.android.gms.internal.ads;

public class zzbym {}
