// Stand-in for the Google Mobile Ads SDK internal value type zzbxz.
package com.google.android.gms.internal.ads;

public class zzbxz {}
