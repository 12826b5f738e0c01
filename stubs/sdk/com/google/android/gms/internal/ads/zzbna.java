// Stand-in for the Google Mobile Ads SDK internal value type zzbna.
package com.google.android.gms.internal.ads;

public class zzbna {}
