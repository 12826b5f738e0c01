// Stand-in for the Google Mobile Ads SDK internal value type zzbqp.
package com.google.android.gms.internal.ads;

public class zzbqp {}
