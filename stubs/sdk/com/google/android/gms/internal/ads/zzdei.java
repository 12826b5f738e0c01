// Stand-in for the Google Mobile Ads SDK internal value type zzdei.
package com.google.android.gms.internal.ads;

public class zzdei {}
