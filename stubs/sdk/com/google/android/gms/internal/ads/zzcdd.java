// Stand-in for the Google Mobile Ads SDK internal value type zzcdd.
package com.google.android.gms.internal.ads;

public class zzcdd {}
