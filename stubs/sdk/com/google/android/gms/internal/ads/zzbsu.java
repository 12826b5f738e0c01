// Stand-in for the Google Mobile Ads SDK internal value type zzbsu.
package com.google.android.gms.internal.ads;

public class zzbsu {}
