// Stand-in for the Google Mobile Ads SDK internal value type zzbdv.
package com.google.android.gms.internal.ads;

public class zzbdv {}
