// Stand-in for the Google Mobile Ads SDK internal value type zzbnz.
package com.google.android.gms.internal.ads;

public class zzbnz {}
