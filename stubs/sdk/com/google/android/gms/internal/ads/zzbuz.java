// Stand-in for the Google Mobile Ads SDK internal value type zzbuz.
package com.google.android.gms.internal.ads;

public class zzbuz {}
