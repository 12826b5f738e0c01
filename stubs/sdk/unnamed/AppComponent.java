// Stand-in for the Google Mobile Ads SDK's parent component of unnamed.AdServiceComponent: app-wide providers, no app-wide listeners.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.internal.ads.*;

import java.util.Collections;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class AppComponent {
  public static class SettingsModule {
    public Object zzair() { return this; }
  }

  public SdkRoot rootComponent = new SdkRoot();
  public zzeew<Context> contextProvider;
  public zzeew<Context> applicationContextProvider;
  public zzeew timeProvider = Object::new;
  public zzeew assetLoaderProvider = Object::new;
  public zzeew executorServiceProvider = Object::new;
  public zzeew pipelineSettingsProvider = Object::new;
  public zzeew renderingSettingsProvider = Object::new;
  public zzeew rendererOptionsProvider = Object::new;
  public zzeew pingSourceProvider = Object::new;
  public zzeew metadataProvider = Object::new;
  public zzeew appEventProvider = Object::new;
  public zzeew trackingDependencyProvider = Object::new;
  public Object trackingModule = new Object();
  public Object commonModule = new Object();
  public Object displayModule = new Object();
  public SettingsModule settingsModule = new SettingsModule();
  public zzeew<Set<zzbuv<zzbqt>>> primaryRequestListenersProvider = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbqt>>> secondaryRequestListenersProvider = Collections::emptySet;
  public zzeew<zzbuv<zzbqh>> sessionListenerProvider = zzbuv::new;
  public zzeew<Set<zzbuv<zzbqh>>> primarySessionListenersProvider = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbqh>>> secondarySessionListenersProvider = Collections::emptySet;
  public zzeew<zzbuv<zztz>> primarySignalsListenerProvider = zzbuv::new;
  public zzeew<zzbuv<zztz>> secondarySignalsListenerProvider = zzbuv::new;
  public zzeew<Set<zzbuv<zztz>>> primarySignalsListenersProvider = Collections::emptySet;
  public zzeew<Set<zzbuv<zztz>>> secondarySignalsListenersProvider = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbsg>>> renderListenersProvider = Collections::emptySet;
  public zzeew<zzbuv<zzbqu>> primaryOverlayListenerProvider = zzbuv::new;
  public zzeew<zzbuv<zzbqu>> secondaryOverlayListenerProvider = zzbuv::new;
  public zzeew<Set<zzbuv<zzbqu>>> primaryOverlayListenersProvider = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbqu>>> secondaryOverlayListenersProvider = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbva>>> navigationListenersProvider = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbrw>>> geoListenersProvider = Collections::emptySet;
  public zzeew<Set<zzbuv<zzp>>> visibilityListenersProvider = Collections::emptySet;
  public zzeew<Set<zzbuv<VideoController.VideoLifecycleCallbacks>>> videoCallbacksProvider = Collections::emptySet;
  public zzeew<zzbuv<zzbrn>> firstEventListenerProvider = zzbuv::new;
  public zzeew<zzbuv<zzbrn>> secondEventListenerProvider = zzbuv::new;
  public zzeew<zzbuv<zzbrn>> thirdEventListenerProvider = zzbuv::new;
  public zzeew<zzbuv<zzbrn>> fourthEventListenerProvider = zzbuv::new;
  public zzeew<Set<zzbuv<zzbrn>>> firstEventListenersProvider = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbrn>>> secondEventListenersProvider = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbrn>>> thirdEventListenersProvider = Collections::emptySet;
  public zzeew<Set<zzbuv<zzpt>>> webListenersProvider = Collections::emptySet;
  public zzeew<Set<zzbuv<zzbsr>>> hostListenersProvider = Collections::emptySet;

  public AppComponent(Context context) {
    contextProvider = () -> context;
    applicationContextProvider = () -> context.getApplicationContext();
  }
}
