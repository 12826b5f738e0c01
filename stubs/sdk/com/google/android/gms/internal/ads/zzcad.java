// Stand-in for the Google Mobile Ads SDK internal value type zzcad.
package com.google.android.gms.internal.ads;

public class zzcad {}
