// Stand-in for the Google Mobile Ads SDK internal value type zzbrr.
package com.google.android.gms.internal.ads;

public class zzbrr {}
