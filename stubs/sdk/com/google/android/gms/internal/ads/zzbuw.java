// Stand-in for the Google Mobile Ads SDK internal factory zzbuw.
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.Set;

public final class zzbuw {
  public static zzeew<zzbuu> zzi(zzeew<Context> p0, zzeew<Set<zzbuv<zzpt>>> p1, zzeew<zzdei> p2) { return () -> new zzbuu(); }
}
