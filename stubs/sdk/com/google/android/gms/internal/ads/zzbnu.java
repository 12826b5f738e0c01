// Stand-in for the Google Mobile Ads SDK internal provider factory zzbnu: the request of a zzbnv module.
package com.google.android.gms.internal.ads;

public final class zzbnu {
  public static zzeew<zzdei> zza(zzbnv module) { return () -> zzb(module); }

  public static zzdei zzb(zzbnv module) { return module.request; }
}
