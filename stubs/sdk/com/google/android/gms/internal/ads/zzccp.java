// Stand-in for the Google Mobile Ads SDK internal value type zzccp.
package com.google.android.gms.internal.ads;

public class zzccp {}
