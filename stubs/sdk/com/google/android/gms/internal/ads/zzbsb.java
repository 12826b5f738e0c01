// Stand-in for the Google Mobile Ads SDK internal value type zzbsb.
package com.google.android.gms.internal.ads;

public class zzbsb {}
