// Stand-in for the Google Mobile Ads SDK internal component base class zzblj.
package com.google.android.gms.internal.ads;

public abstract class zzblj {
  public abstract zzbqw zzadj();
  public abstract zzbrc zzadk();
  public abstract zzbqg zzadl();
  public abstract zzbqp zzadm();
  public abstract zzbuz zzadn();
  public abstract zzcqs zzado();
  public abstract zzcqm zzadp();
  public abstract zzced zzaek();
  public abstract zzblg zzaeo();
  public abstract zzbuu zzaep();
  public abstract zzcqz zzaeq();
}
