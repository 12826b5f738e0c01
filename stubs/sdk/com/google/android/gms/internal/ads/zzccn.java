// Stand-in for the Google Mobile Ads SDK internal value type zzccn.
package com.google.android.gms.internal.ads;

public class zzccn {}
