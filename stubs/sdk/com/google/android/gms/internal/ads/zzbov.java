// Stand-in for the Google Mobile Ads SDK internal factory zzbov.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class zzbov {
  public static zzeew<zzbuv<zzbrn>> zzi(zzeew<zzbjq> p0, zzeew p1) { return () -> new zzbuv<>(); }
  public static zzbuv<zzbrn> zza(zzbjq p0, Executor p1) { return new zzbuv<>(); }
}
