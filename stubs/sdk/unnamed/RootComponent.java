// Stand-in for the Google Mobile Ads SDK's parent component of unnamed.AdComponent: app-wide providers, no app-wide listeners.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.internal.ads.*;

import java.util.Collections;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class RootComponent {
  public SdkRoot sharedModules = new SdkRoot();
  public zzeew<Context> contextProvider;
  public zzeew<Context> appContextProvider;
  public zzeew clientInfoProvider = Object::new;
  public zzeew linkSourceProvider = Object::new;
  public zzeew adEventMonitorProvider = Object::new;
  public zzeew nativeConfigProvider = Object::new;
  public zzeew requestInfoProvider = Object::new;
  public zzeew webViewFactoryProvider = Object::new;
  public zzeew rendererFactoryProvider = Object::new;
  public zzeew metadataProvider = Object::new;
  public zzeew sharedEventProvider = Object::new;
  public Object nativeOptionsModule = new Object();
  public zzeew<Set<zzbuv<zzbqt>>> baseSessionListeners = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbqt>>> extraSessionListeners = Collections::emptySet;
  public zzeew<zzbuv<zzbqh>> baseInterceptor = zzbuv::new;
  public zzeew<Set<zzbuv<zzbqh>>> baseInterceptors = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbqh>>> extraInterceptors = Collections::emptySet;
  public zzeew<zzbuv<zztz>> baseCallback = zzbuv::new;
  public zzeew<zzbuv<zztz>> extraCallback = zzbuv::new;
  public zzeew<Set<zzbuv<zztz>>> baseCallbacks = Collections::emptySet;
  public zzeew<Set<zzbuv<zztz>>> extraCallbacks = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbsg>>> baseLoadTrackerListeners = Collections::emptySet;
  public zzeew<zzbuv<zzbqu>> baseBannerHandler = zzbuv::new;
  public zzeew<zzbuv<zzbqu>> extraBannerHandler = zzbuv::new;
  public zzeew<Set<zzbuv<zzbqu>>> baseBannerHandlers = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbqu>>> extraBannerHandlers = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbva>>> baseNavigatorHandlers = Collections::emptySet;
  public zzeew<zzbuv<zzbrn>> firstRecorderHandler = zzbuv::new;
  public zzeew<zzbuv<zzbrn>> secondRecorderHandler = zzbuv::new;
  public zzeew<zzbuv<zzbrn>> thirdRecorderHandler = zzbuv::new;
  public zzeew<zzbuv<zzbrn>> fourthRecorderHandler = zzbuv::new;
  public zzeew<Set<zzbuv<zzbrn>>> firstRecorderHandlers = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbrn>>> secondRecorderHandlers = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbrn>>> thirdRecorderHandlers = Collections::emptySet;
  public zzeew<Set<zzbuv<zzp>>> basePlayerHandlers = Collections::emptySet;
  public zzeew<Set<zzbuv<VideoController.VideoLifecycleCallbacks>>> baseLifecycleCallbacks = Collections::emptySet;
  public zzeew<Set<zzbuv<zzpt>>> basePingListeners = Collections::emptySet;

  public RootComponent(Context context) {
    contextProvider = () -> context;
    appContextProvider = () -> context.getApplicationContext();
  }
}
