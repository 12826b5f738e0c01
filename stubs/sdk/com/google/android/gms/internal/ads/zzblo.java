// Stand-in for the Google Mobile Ads SDK internal factory zzblo.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzblo implements zzeew<zzbrm> {
  public zzbrm get() { return new zzbrm(); }
  public zzblo(zzbln p0, zzeew<Set<zzbuv<zzbrn>>> p1) {}
  public static zzbrm zza(zzbln p0, Set<zzbuv<zzbrn>> p1) { return new zzbrm(); }
}
