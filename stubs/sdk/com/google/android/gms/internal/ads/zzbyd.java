// Stand-in for the Google Mobile Ads SDK internal factory zzbyd.
package com.google.android.gms.internal.ads;

import android.content.Context;
import org.json.JSONObject;

public final class zzbyd implements zzeew<zzbxz> {
  public zzbxz get() { return new zzbxz(); }
  public zzbyd(zzeew<Context> p0, zzeew p1, zzeew<JSONObject> p2, zzeew<zzccv> p3, zzeew<zzbyz> p4, zzeew p5, zzeew<zzbqp> p6, zzeew<zzbqg> p7, zzeew<zzdei> p8, zzeew p9, zzeew p10, zzeew<zzbkb> p11, zzeew<zzbzy> p12, zzeew p13, zzeew<zzbuu> p14, zzeew p15) {}
}
