// Stand-in for the Google Mobile Ads SDK internal value type zzcak.
package com.google.android.gms.internal.ads;

public class zzcak {}
