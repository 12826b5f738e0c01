// Stand-in for the Google Mobile Ads SDK internal value type zzccv.
package com.google.android.gms.internal.ads;

public class zzccv {}
