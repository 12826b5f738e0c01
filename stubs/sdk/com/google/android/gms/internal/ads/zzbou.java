// Stand-in for the Google Mobile Ads SDK internal provider factory zzbou: builds a zzbne from its providers.
package com.google.android.gms.internal.ads;

public final class zzbou {
  public static zzeew<zzbne> zzb(zzeew<zzdeq> state, zzeew<zzdei> request, zzeew<zzbqw> session, zzeew<zzbrm> events, zzeew monitor, zzeew<zzbqc> tag) {
    return () -> new zzbne(state.get(), request.get(), session.get(), events.get(), monitor.get(), tag.get());
  }
}
