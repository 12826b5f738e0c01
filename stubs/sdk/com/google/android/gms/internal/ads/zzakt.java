// Stand-in for the Google Mobile Ads SDK internal value type zzakt.
package com.google.android.gms.internal.ads;

public class zzakt {}
