// Stand-in for the Google Mobile Ads SDK internal value type zzbmu.
package com.google.android.gms.internal.ads;

public class zzbmu {}
