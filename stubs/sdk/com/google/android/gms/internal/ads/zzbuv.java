// Stand-in for the Google Mobile Ads SDK internal value type zzbuv.
package com.google.android.gms.internal.ads;

public class zzbuv<T> {}
