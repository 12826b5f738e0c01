// Stand-in for the Google Mobile Ads SDK internal component base class zzbzb.
package com.google.android.gms.internal.ads;

public abstract class zzbzb {
  public abstract zzbqw zzadj();
  public abstract zzbrc zzadk();
  public abstract zzbqg zzadl();
  public abstract zzbqp zzadm();
  public abstract zzbuz zzadn();
  public abstract zzcqs zzado();
  public abstract zzcqm zzadp();
  public abstract zzbyo zzadq();
  public abstract zzccs zzadr();
  public abstract zzcdd zzads();
  public abstract zzcby zzadt();
}
