// Stand-in for the Google Mobile Ads SDK internal value type zzbyu.
package com.google.android.gms.internal.ads;

public class zzbyu {}
