// Stand-in for the Google Mobile Ads SDK internal value type zzbrm.
package com.google.android.gms.internal.ads;

public class zzbrm {}
