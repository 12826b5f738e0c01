// Stand-in for the Google Mobile Ads SDK internal value type zzauf.
package com.google.android.gms.internal.ads;

public class zzauf {}
