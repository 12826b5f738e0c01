// Stand-in for the Google Mobile Ads SDK internal value type zzcby.
package com.google.android.gms.internal.ads;

public class zzcby {}
