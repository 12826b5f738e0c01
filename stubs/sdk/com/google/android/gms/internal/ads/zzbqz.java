// Stand-in for the Google Mobile Ads SDK internal factory zzbqz.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzbqz {
  public static zzeew<zzbqw> zzi(zzeew<Set<zzbuv<zzbqt>>> p0) { return () -> new zzbqw(); }
}
