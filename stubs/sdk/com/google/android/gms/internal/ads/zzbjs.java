// Stand-in for the Google Mobile Ads SDK internal value type zzbjs.
package com.google.android.gms.internal.ads;

public class zzbjs {}
