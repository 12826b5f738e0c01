// Stand-in for the Google Mobile Ads SDK internal value type zzbjz.
package com.google.android.gms.internal.ads;

public class zzbjz {}
