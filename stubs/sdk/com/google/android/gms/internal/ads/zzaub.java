// Stand-in for the Google Mobile Ads SDK internal value type zzaub.
package com.google.android.gms.internal.ads;

public class zzaub {}
