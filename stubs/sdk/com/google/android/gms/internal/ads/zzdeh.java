// Stand-in for the Google Mobile Ads SDK internal value type zzdeh.
package com.google.android.gms.internal.ads;

public class zzdeh {}
