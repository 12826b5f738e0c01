// Stand-in for the Google Mobile Ads SDK's shared root modules (RootComponent.sharedModules, AppComponent.rootComponent); name is ours.
package unnamed;

import com.google.android.gms.internal.ads.zzeew;

@SuppressWarnings("rawtypes")
public final class SdkRoot {
  public zzeew N = Object::new;
  public zzeew O = Object::new;
  public zzeew P = Object::new;
  public Object b = new Object();
  public zzeew c = Object::new;
  public zzeew g = Object::new;
  public zzeew j = Object::new;
  public zzeew q = Object::new;
  public zzeew x = Object::new;
}
