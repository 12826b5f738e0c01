// Stand-in for the Google Mobile Ads SDK internal value type zzcch.
package com.google.android.gms.internal.ads;

public class zzcch {}
