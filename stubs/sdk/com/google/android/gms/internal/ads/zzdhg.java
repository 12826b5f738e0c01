// Stand-in for the Google Mobile Ads SDK internal background executor provider zzdhg: the JDK's common pool.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ForkJoinPool;

public final class zzdhg {
  public static zzeew zzaso() { return ForkJoinPool::commonPool; }
}
