// Stand-in for the Google Mobile Ads SDK internal executor provider zzdhi: runs each task on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class zzdhi {
  public static zzeew zzasq() { return zzdhi::zzasr; }

  public static Executor zzasr() { return Runnable::run; }
}
