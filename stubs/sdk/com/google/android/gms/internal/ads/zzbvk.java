// Stand-in for the Google Mobile Ads SDK internal value type zzbvk.
package com.google.android.gms.internal.ads;

public class zzbvk {}
