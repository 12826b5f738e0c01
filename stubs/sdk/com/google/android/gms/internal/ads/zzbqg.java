// Stand-in for the Google Mobile Ads SDK internal value type zzbqg.
package com.google.android.gms.internal.ads;

public class zzbqg {}
