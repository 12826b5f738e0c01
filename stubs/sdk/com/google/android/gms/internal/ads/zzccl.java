// Stand-in for the Google Mobile Ads SDK internal value type zzccl.
package com.google.android.gms.internal.ads;

public class zzccl {}
