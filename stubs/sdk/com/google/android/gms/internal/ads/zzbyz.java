// Stand-in for the Google Mobile Ads SDK internal value type zzbyz.
package com.google.android.gms.internal.ads;

public class zzbyz {}
