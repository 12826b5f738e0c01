// Stand-in for the Google Mobile Ads SDK internal value type zzcgi.
package com.google.android.gms.internal.ads;

public class zzcgi {}
