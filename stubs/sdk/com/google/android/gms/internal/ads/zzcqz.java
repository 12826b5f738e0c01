// Stand-in for the Google Mobile Ads SDK internal value type zzcqz.
package com.google.android.gms.internal.ads;

public class zzcqz {}
