// Stand-in for the Google Mobile Ads SDK internal value type zzbrv.
package com.google.android.gms.internal.ads;

public class zzbrv {}
