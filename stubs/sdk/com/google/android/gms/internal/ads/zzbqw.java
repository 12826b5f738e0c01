// Stand-in for the Google Mobile Ads SDK internal value type zzbqw.
package com.google.android.gms.internal.ads;

public class zzbqw {}
