/*
 * Assembles the provider graph for one ad from three sources: per-ad inputs (moduleConfig,
 * frameFactory, contextHolder), providers held by the parent RootComponent, and handlers created
 * locally. The constructor stores its inputs and then runs initialize, which assigns every
 * provider field in dependency order. Listener sets from the parent are merged with local
 * handlers, and each merged set feeds one consumer provider. The overridden zzad accessors read
 * from these providers. Two of them build new bundles from eight provider values on each call. One
 * provider is a forward delegate whose target is bound last, after the providers that depend on it
 * exist.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.internal.ads.zzakt;
import com.google.android.gms.internal.ads.zzauf;
import com.google.android.gms.internal.ads.zzbjq;
import com.google.android.gms.internal.ads.zzbjs;
import com.google.android.gms.internal.ads.zzbjt;
import com.google.android.gms.internal.ads.zzbjy;
import com.google.android.gms.internal.ads.zzbjz;
import com.google.android.gms.internal.ads.zzbkb;
import com.google.android.gms.internal.ads.zzbkc;
import com.google.android.gms.internal.ads.zzbke;
import com.google.android.gms.internal.ads.zzbkf;
import com.google.android.gms.internal.ads.zzbkg;
import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzbki;
import com.google.android.gms.internal.ads.zzbkj;
import com.google.android.gms.internal.ads.zzbkk;
import com.google.android.gms.internal.ads.zzbne;
import com.google.android.gms.internal.ads.zzbnu;
import com.google.android.gms.internal.ads.zzbnv;
import com.google.android.gms.internal.ads.zzbnw;
import com.google.android.gms.internal.ads.zzbnx;
import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbnz;
import com.google.android.gms.internal.ads.zzbob;
import com.google.android.gms.internal.ads.zzboq;
import com.google.android.gms.internal.ads.zzbor;
import com.google.android.gms.internal.ads.zzbos;
import com.google.android.gms.internal.ads.zzbot;
import com.google.android.gms.internal.ads.zzbou;
import com.google.android.gms.internal.ads.zzbov;
import com.google.android.gms.internal.ads.zzboy;
import com.google.android.gms.internal.ads.zzboz;
import com.google.android.gms.internal.ads.zzbpa;
import com.google.android.gms.internal.ads.zzbpb;
import com.google.android.gms.internal.ads.zzbpc;
import com.google.android.gms.internal.ads.zzbpd;
import com.google.android.gms.internal.ads.zzbpn;
import com.google.android.gms.internal.ads.zzbqb;
import com.google.android.gms.internal.ads.zzbqc;
import com.google.android.gms.internal.ads.zzbqg;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzbqi;
import com.google.android.gms.internal.ads.zzbqp;
import com.google.android.gms.internal.ads.zzbqr;
import com.google.android.gms.internal.ads.zzbqt;
import com.google.android.gms.internal.ads.zzbqu;
import com.google.android.gms.internal.ads.zzbqw;
import com.google.android.gms.internal.ads.zzbqz;
import com.google.android.gms.internal.ads.zzbrc;
import com.google.android.gms.internal.ads.zzbrh;
import com.google.android.gms.internal.ads.zzbrm;
import com.google.android.gms.internal.ads.zzbrn;
import com.google.android.gms.internal.ads.zzbro;
import com.google.android.gms.internal.ads.zzbrv;
import com.google.android.gms.internal.ads.zzbsb;
import com.google.android.gms.internal.ads.zzbsc;
import com.google.android.gms.internal.ads.zzbsd;
import com.google.android.gms.internal.ads.zzbsg;
import com.google.android.gms.internal.ads.zzbsu;
import com.google.android.gms.internal.ads.zzbsv;
import com.google.android.gms.internal.ads.zzbsw;
import com.google.android.gms.internal.ads.zzbuu;
import com.google.android.gms.internal.ads.zzbuv;
import com.google.android.gms.internal.ads.zzbuw;
import com.google.android.gms.internal.ads.zzbuz;
import com.google.android.gms.internal.ads.zzbva;
import com.google.android.gms.internal.ads.zzbvb;
import com.google.android.gms.internal.ads.zzbvc;
import com.google.android.gms.internal.ads.zzbvd;
import com.google.android.gms.internal.ads.zzbvk;
import com.google.android.gms.internal.ads.zzbvq;
import com.google.android.gms.internal.ads.zzbxp;
import com.google.android.gms.internal.ads.zzbxv;
import com.google.android.gms.internal.ads.zzbxz;
import com.google.android.gms.internal.ads.zzbyc;
import com.google.android.gms.internal.ads.zzbyd;
import com.google.android.gms.internal.ads.zzbye;
import com.google.android.gms.internal.ads.zzbyf;
import com.google.android.gms.internal.ads.zzbyg;
import com.google.android.gms.internal.ads.zzbyh;
import com.google.android.gms.internal.ads.zzbyi;
import com.google.android.gms.internal.ads.zzbyj;
import com.google.android.gms.internal.ads.zzbyk;
import com.google.android.gms.internal.ads.zzbyl;
import com.google.android.gms.internal.ads.zzbym;
import com.google.android.gms.internal.ads.zzbyn;
import com.google.android.gms.internal.ads.zzbyo;
import com.google.android.gms.internal.ads.zzbyp;
import com.google.android.gms.internal.ads.zzbyu;
import com.google.android.gms.internal.ads.zzbyv;
import com.google.android.gms.internal.ads.zzbyx;
import com.google.android.gms.internal.ads.zzbyz;
import com.google.android.gms.internal.ads.zzbzb;
import com.google.android.gms.internal.ads.zzbzc;
import com.google.android.gms.internal.ads.zzbzd;
import com.google.android.gms.internal.ads.zzbze;
import com.google.android.gms.internal.ads.zzbzh;
import com.google.android.gms.internal.ads.zzbzk;
import com.google.android.gms.internal.ads.zzbzl;
import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzbzp;
import com.google.android.gms.internal.ads.zzbzr;
import com.google.android.gms.internal.ads.zzbzv;
import com.google.android.gms.internal.ads.zzbzy;
import com.google.android.gms.internal.ads.zzbzz;
import com.google.android.gms.internal.ads.zzcaa;
import com.google.android.gms.internal.ads.zzcad;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzcak;
import com.google.android.gms.internal.ads.zzcan;
import com.google.android.gms.internal.ads.zzcby;
import com.google.android.gms.internal.ads.zzccf;
import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzcci;
import com.google.android.gms.internal.ads.zzcck;
import com.google.android.gms.internal.ads.zzccl;
import com.google.android.gms.internal.ads.zzccm;
import com.google.android.gms.internal.ads.zzccn;
import com.google.android.gms.internal.ads.zzccp;
import com.google.android.gms.internal.ads.zzccq;
import com.google.android.gms.internal.ads.zzccr;
import com.google.android.gms.internal.ads.zzccs;
import com.google.android.gms.internal.ads.zzcct;
import com.google.android.gms.internal.ads.zzccv;
import com.google.android.gms.internal.ads.zzcdd;
import com.google.android.gms.internal.ads.zzcdh;
import com.google.android.gms.internal.ads.zzcgi;
import com.google.android.gms.internal.ads.zzcgl;
import com.google.android.gms.internal.ads.zzcqm;
import com.google.android.gms.internal.ads.zzcqs;
import com.google.android.gms.internal.ads.zzcsf;
import com.google.android.gms.internal.ads.zzdei;
import com.google.android.gms.internal.ads.zzdeq;
import com.google.android.gms.internal.ads.zzdhg;
import com.google.android.gms.internal.ads.zzdhi;
import com.google.android.gms.internal.ads.zzeeh;
import com.google.android.gms.internal.ads.zzeek;
import com.google.android.gms.internal.ads.zzees;
import com.google.android.gms.internal.ads.zzeew;
import com.google.android.gms.internal.ads.zzpo;
import com.google.android.gms.internal.ads.zzpt;
import com.google.android.gms.internal.ads.zztz;

import java.util.Set;

import org.json.JSONObject;

/**
 * Extends zzbzb and implements its accessors by reading the providers built in initialize. Apart
 * from those providers it keeps only the parent, the dispatcher and two constructor inputs.
 */
public final class AdComponent extends zzbzb {
  /**
   * Supplies every provider not built here, including the sharedModules bundle and the
   * parent-level listener sets. It must be assigned before initialize runs, because almost every
   * step there reads it.
   */
  public final RootComponent parentComponent;
  /**
   * Created by the field initializer, so it exists before the constructor body runs.
   * executorListener, viewerHandler and playerHandler all receive this same instance.
   */
  public final zzboz dispatcher = new zzboz();
  /**
   * Stored as well as passed to initialize, because zzadr builds new objects from it on every
   * call.
   */
  public final zzbzl frameFactory;
  /**
   * Kept for the same reason as frameFactory: zzadr rebuilds a log value from it on each call.
   */
  public final zzbyc contextHolder;
  public zzeew<zzakt> sdkSettingsProvider;
  public zzeew<zzdei> requestProvider;
  public zzeew<JSONObject> assetJsonProvider;
  public zzeew<zzbzc> fetcherProvider;
  public zzeew<zzbzd> loaderProvider;
  public zzeew<JSONObject> configJsonProvider;
  public zzeew<zzpo> trackerProvider;
  public zzeew<zzbjz> signalProvider;
  public zzeew<zzbjs> bundleProvider;
  public zzeew<zzbkb> monitorProvider;
  public zzeew<Set<zzbuv<zzbqt>>> monitorListenerSet;
  /**
   * Declared without a type argument. It is only handed to zzbpd.zzc and zzbpc.zzb together with
   * dispatcher, and nothing here calls get on it.
   */
  public zzeew executorProvider;
  public zzeew<zzbuv<zzbqt>> executorListener;
  public zzeew<Set<zzbuv<zzbqt>>> sessionListenerSet;
  public zzeew<zzbqw> sessionProvider;
  public zzeew<zzdeq> stateProvider;
  public zzeew<View> viewProvider;
  public zzeew<zzbjq> tokenProvider;
  public zzeew<zzbuv<zzbqh>> interceptorProvider;
  public zzeew<Set<zzbuv<zzbqh>>> interceptorSet;
  public zzeew<zzbrc> inflaterProvider;
  public zzeew<zzbuv<zztz>> callbackProvider;
  public zzeew<Set<zzbuv<zztz>>> callbackSet;
  public zzeew<zzbqg> bannerProvider;
  public zzeew<Set<zzbuv<zzbqu>>> bannerSet;
  public zzeew<zzcgi> linkProvider;
  public zzeew<zzbuv<zzbqu>> bannerHandler;
  public zzeew<zzcsf> loadTrackerProvider;
  public zzeew<zzbuv<zzbsg>> loadTrackerListener;
  public zzeew<Set<zzbuv<zzbsg>>> loadTrackerListenerSet;
  public zzeew<zzbsb> loadEventProvider;
  public zzeew<zzbuv<zzbqu>> loadEventHandler;
  public zzeew<zzbuv<zzbqu>> tokenHandler;
  public zzeew<zzbyz> frameProvider;
  public zzeew<zzcak> frameLoaderProvider;
  public zzeew<zzbuv<zzbqu>> frameHandler;
  public zzeew<Set<zzbuv<zzbqu>>> renderListenerSet;
  public zzeew<zzbqp> renderProvider;
  public zzeew<zzbvd> navigatorProvider;
  public zzeew<zzbuv<zzbva>> navigatorHandler;
  public zzeew<Set<zzbuv<zzbva>>> navigatorSet;
  public zzeew<zzbuz> viewerProvider;
  public zzeew<zzbuv<zzbrn>> viewerHandler;
  public zzeew<zzbuv<zzbrn>> recorderHandler;
  public zzeew<Set<zzbuv<zzbrn>>> recorderSet;
  public zzeew<zzbrm> recorderProvider;
  public zzeew<zzbnz> inflaterWrapperProvider;
  public zzeew<zzbuv<zzp>> playerHandler;
  public zzeew<Set<zzbuv<zzp>>> playerSet;
  public zzeew<zzbrv> mediaProvider;
  public zzeew<Set<zzbuv<VideoController.VideoLifecycleCallbacks>>> lifecycleSet;
  public zzeew<zzbvk> statsProvider;
  public zzeew<zzbuv<zzbsv>> statsHandler;
  public zzeew<Set<zzbuv<zzbsv>>> statsSet;
  public zzeew<zzbsu> metricsProvider;
  public zzeew<String> adUnitIdProvider;
  public zzeew<zzbqc> qualifierProvider;
  public zzeew<zzbne> baseAdProvider;
  public zzeew<zzccv> logProvider;
  public zzeew<zzbzy> timedLogProvider;
  public zzeew<Set<zzbuv<zzpt>>> pingListenerSet;
  public zzeew<Set<zzbuv<zzpt>>> allPingListenerSet;
  public zzeew<zzbuu> pluginProvider;
  public zzeew<zzbxz> nativeAdProvider;
  public zzeew<zzbzh> nativeAdHolder;
  public zzeew<zzpo> nativeTrackerProvider;
  public zzeew<zzbkk> trackerMonitorProvider;
  public zzeew<zzcad> sessionManager;
  public zzeew<zzbym> renderFactory;
  public zzeew<zzbyu> managerProvider;
  public zzeew<zzbzv> nativeRendererProvider;
  /**
   * Holds a zzeeh delegate rather than a finished provider. This lets the native providers capture
   * it before its target has been built.
   */
  public zzeew<zzbyo> eventProvider;
  public zzeew<zzccn> nativeBridge;
  public zzeew<zzccl> nativeLoader;
  public zzeew<zzccq> nativeCache;
  public zzeew<zzcch> nativeRegistry;
  public zzeew<zzccp> nativeDispatcher;
  public zzeew<zzauf> fileFactory;
  public zzeew<zzcdd> rendererProvider;
  public zzeew<zzbuu> viewPluginProvider;
  public zzeew<zzcby> nativeEventProvider;

  /**
   * The moduleHolder argument is not stored.
   */
  public AdComponent(
      RootComponent component,
      zzbnv moduleConfig,
      zzbzl frameFactory,
      zzbyc contextHolder,
      ModuleHolder moduleHolder) {
    this.parentComponent = component;
    this.frameFactory = frameFactory;
    this.contextHolder = contextHolder;
    // Runs last because initialize reads parentComponent. Any field it reads must already be set,
    // or null would be passed into a factory.
    initialize(moduleConfig, frameFactory, contextHolder);
  }

  /**
   * Each factory receives current field values, so statements must stay in dependency order;
   * moving a statement above a field it reads would pass null. The unchecked warnings come from
   * the raw zzeew casts of zzdhg.zzaso and zzdhi.zzasq. zzdhi.zzasq is passed as the companion
   * argument to most handler factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      zzbnv moduleConfig,
      zzbzl frameFactory,
      zzbyc contextHolder) {
    this.sdkSettingsProvider = zzeek.zzaq(zzbkg.zzb(parentComponent.sharedModules.O));
    // requestProvider comes straight from moduleConfig and is not wrapped by zzeek.zzaq. Many
    // later factories read it, so it is assigned near the top.
    this.requestProvider = zzbnu.zza(moduleConfig);
    // assetJson and requestProvider feed fetcherProvider, which feeds loader, which feeds
    // configJsonProvider. The locals pass the unwrapped instances along.
    zzbye assetJson = new zzbye(contextHolder);
    this.assetJsonProvider = assetJson;
    this.fetcherProvider = zzeek.zzaq(new zzbze(this.requestProvider, assetJson));
    zzbyh loader = new zzbyh(contextHolder, this.fetcherProvider);
    this.loaderProvider = loader;
    this.configJsonProvider = zzeek.zzaq(new zzbyf(contextHolder, loader));
    // The same zzbxv.zzajp() call is made again for nativeTrackerProvider, so both trackers get
    // their input the same way.
    this.trackerProvider = zzeek.zzaq(zzbkh.zza(this.requestProvider, parentComponent.sharedModules.j, this.configJsonProvider, zzbxv.zzajp()));
    this.signalProvider = zzeek.zzaq(zzbjy.zza(parentComponent.contextProvider, this.trackerProvider));
    this.bundleProvider = zzeek.zzaq(zzbkf.zzb(this.trackerProvider, this.sdkSettingsProvider, (zzeew) zzdhg.zzaso()));
    this.monitorProvider = zzeek.zzaq(zzbkc.zza(this.sdkSettingsProvider, this.signalProvider, parentComponent.sharedModules.c, this.bundleProvider, parentComponent.sharedModules.g));
    // This set, bannerSet and pingListenerSet are all derived from monitorProvider with
    // zzdhi.zzasq() and configJsonProvider, through zzbkj, zzbke and zzbki respectively.
    this.monitorListenerSet = zzeek.zzaq(zzbkj.zzd(this.monitorProvider, (zzeew) zzdhi.zzasq(), this.configJsonProvider));
    this.executorProvider = zzeek.zzaq(zzbpn.zzh(parentComponent.appContextProvider, this.requestProvider, parentComponent.sharedModules.N));
    this.executorListener = zzeek.zzaq(zzbpd.zzc(this.dispatcher, this.executorProvider));
    // In every zzees builder here, the first number equals the count of zzas calls that follow and
    // the second equals the count of zzat calls. Here, zzas(1, 3) covers one zzas
    // (executorListener) and three zzat (the two parent sets and monitorListenerSet). Adding a
    // contributor means raising the matching number.
    this.sessionListenerSet = zzees.zzas(1, 3).zzat(parentComponent.baseSessionListeners).zzat(parentComponent.extraSessionListeners).zzat(this.monitorListenerSet).zzas(this.executorListener).zzbgo();
    // Consumes the merged session set. Its value is returned by zzadj, and the provider is also an
    // input to baseAdProvider.
    this.sessionProvider = zzeek.zzaq(zzbqz.zzi(this.sessionListenerSet));
    this.stateProvider = zzbnw.zzc(moduleConfig);
    // The view comes from frameFactory and is used here only as an input to tokenProvider.
    zzbzo view = zzbzo.zza(frameFactory);
    this.viewProvider = view;
    // tokenProvider feeds four handlers: interceptorProvider, callbackProvider, tokenHandler and
    // recorderHandler. Each lands in a different merged set.
    this.tokenProvider = zzeek.zzaq(zzbjt.zza(parentComponent.contextProvider, this.stateProvider, this.requestProvider, parentComponent.clientInfoProvider, view, parentComponent.sharedModules.x));
    this.interceptorProvider = zzbot.zzh(this.tokenProvider, (zzeew) zzdhi.zzasq());
    // zzas(2, 2) matches baseInterceptor and interceptorProvider added as elements, and the two
    // parent interceptor sets added as collections.
    this.interceptorSet = zzees.zzas(2, 2).zzas(parentComponent.baseInterceptor).zzat(parentComponent.baseInterceptors).zzat(parentComponent.extraInterceptors).zzas(this.interceptorProvider).zzbgo();
    this.inflaterProvider = zzeek.zzaq(zzbrh.zzj(this.interceptorSet));
    this.callbackProvider = zzboq.zze(this.tokenProvider, (zzeew) zzdhi.zzasq());
    // zzas(3, 2) counts baseCallback, extraCallback and callbackProvider as elements, and two
    // parent callback sets as collections.
    this.callbackSet = zzees.zzas(3, 2).zzas(parentComponent.baseCallback).zzas(parentComponent.extraCallback).zzat(parentComponent.baseCallbacks).zzat(parentComponent.extraCallbacks).zzas(this.callbackProvider).zzbgo();
    this.bannerProvider = zzeek.zzaq(zzbqi.zzg(this.callbackSet));
    this.bannerSet = zzeek.zzaq(zzbke.zza(this.monitorProvider, (zzeew) zzdhi.zzasq(), this.configJsonProvider));
    // linkProvider is shared by bannerHandler and statsHandler, which end up in different sets:
    // renderListenerSet and statsSet.
    this.linkProvider = zzeek.zzaq(zzcgl.zzc(parentComponent.linkSourceProvider, parentComponent.sharedModules.q, this.requestProvider, parentComponent.contextProvider));
    this.bannerHandler = zzeek.zzaq(zzbpa.zzj(this.linkProvider, (zzeew) zzdhi.zzasq()));
    // loadTrackerProvider is read twice: by loadTrackerListener here and as the last input to the
    // eventProvider target.
    this.loadTrackerProvider = zzeek.zzaq(zzbzk.zzalb());
    this.loadTrackerListener = zzbzm.zzq(this.loadTrackerProvider, (zzeew) zzdhi.zzasq());
    this.loadTrackerListenerSet = zzees.zzas(1, 1).zzat(parentComponent.baseLoadTrackerListeners).zzas(this.loadTrackerListener).zzbgo();
    this.loadEventProvider = zzeek.zzaq(zzbsd.zzm(this.loadTrackerListenerSet, this.requestProvider));
    this.loadEventHandler = zzbob.zzc(this.loadEventProvider, (zzeew) zzdhi.zzasq());
    this.tokenHandler = zzbos.zzg(this.tokenProvider, (zzeew) zzdhi.zzasq());
    // The frame provider from frameFactory is reused by frameLoaderProvider, nativeAdProvider,
    // renderFactory, nativeRendererProvider and every native provider below.
    zzbzr frame = zzbzr.zzb(frameFactory);
    this.frameProvider = frame;
    this.frameLoaderProvider = zzeek.zzaq(new zzcan(frame, this.loaderProvider));
    this.frameHandler = new zzbyk(contextHolder, this.frameLoaderProvider);
    // The largest set. Its six elements are the two parent handlers plus bannerHandler,
    // loadEventHandler, tokenHandler and frameHandler; its three collections are the two parent
    // sets plus bannerSet. That matches zzas(6, 3).
    this.renderListenerSet = zzees.zzas(6, 3).zzas(parentComponent.baseBannerHandler).zzas(parentComponent.extraBannerHandler).zzat(parentComponent.baseBannerHandlers).zzat(parentComponent.extraBannerHandlers).zzat(this.bannerSet).zzas(this.bannerHandler)
        .zzas(this.loadEventHandler).zzas(this.tokenHandler).zzas(this.frameHandler).zzbgo();
    this.renderProvider = zzeek.zzaq(zzbqr.zzh(this.renderListenerSet));
    this.navigatorProvider = zzeek.zzaq(zzbvc.zzn(this.requestProvider, parentComponent.clientInfoProvider));
    this.navigatorHandler = zzbor.zzf(this.navigatorProvider, (zzeew) zzdhi.zzasq());
    this.navigatorSet = zzees.zzas(1, 1).zzat(parentComponent.baseNavigatorHandlers).zzas(this.navigatorHandler).zzbgo();
    this.viewerProvider = zzeek.zzaq(zzbvb.zzt(this.navigatorSet));
    // Built from the same dispatcher and executorProvider as executorListener. It goes into
    // recorderSet instead of the session set.
    this.viewerHandler = zzeek.zzaq(zzbpc.zzb(this.dispatcher, this.executorProvider));
    this.recorderHandler = zzbov.zzi(this.tokenProvider, (zzeew) zzdhi.zzasq());
    // zzas(6, 3) counts the three parent single handlers, fourthRecorderHandler, viewerHandler and
    // recorderHandler as elements, plus three parent collections.
    this.recorderSet = zzees.zzas(6, 3).zzas(parentComponent.firstRecorderHandler).zzas(parentComponent.secondRecorderHandler).zzas(parentComponent.thirdRecorderHandler).zzat(parentComponent.firstRecorderHandlers).zzat(parentComponent.secondRecorderHandlers)
        .zzat(parentComponent.thirdRecorderHandlers).zzas(parentComponent.fourthRecorderHandler).zzas(this.viewerHandler).zzas(this.recorderHandler).zzbgo();
    this.recorderProvider = zzeek.zzaq(zzbro.zzk(this.recorderSet));
    // inflaterWrapperProvider reads inflaterProvider, so it must come after it. playerHandler then
    // pairs the wrapper with the shared dispatcher.
    this.inflaterWrapperProvider = zzeek.zzaq(zzbny.zze(this.inflaterProvider));
    this.playerHandler = zzboy.zza(this.dispatcher, this.inflaterWrapperProvider);
    this.playerSet = zzees.zzas(1, 1).zzat(parentComponent.basePlayerHandlers).zzas(this.playerHandler).zzbgo();
    this.mediaProvider = zzeek.zzaq(zzbsc.zzn(this.playerSet));
    // zzas(0, 1) means no local element is added, so the stats consumer sees only the parent's
    // lifecycle callbacks.
    this.lifecycleSet = zzees.zzas(0, 1).zzat(parentComponent.baseLifecycleCallbacks).zzbgo();
    this.statsProvider = zzeek.zzaq(zzbvq.zzu(this.lifecycleSet));
    this.statsHandler = zzeek.zzaq(zzbpb.zzk(this.linkProvider, (zzeew) zzdhi.zzasq()));
    // zzas(1, 0) gives a set holding statsHandler alone, with nothing merged from the parent.
    this.statsSet = zzees.zzas(1, 0).zzas(this.statsHandler).zzbgo();
    this.metricsProvider = zzeek.zzaq(zzbsw.zzp(this.statsSet));
    // adUnitIdProvider comes from moduleConfig and is the first input of nativeBridge,
    // nativeLoader and nativeCache.
    zzbnx adUnit = zzbnx.zze(moduleConfig);
    this.adUnitIdProvider = adUnit;
    zzbqb qualifier = zzbqb.zzl(this.requestProvider, adUnit);
    this.qualifierProvider = qualifier;
    // Combines stateProvider, requestProvider, sessionProvider, recorderProvider, the parent ad
    // event monitor and the qualifier, so it must follow all of them. Its only use here is as the
    // first input of the eventProvider target.
    this.baseAdProvider = zzbou.zzb(this.stateProvider, this.requestProvider, this.sessionProvider, this.recorderProvider, parentComponent.adEventMonitorProvider, qualifier);
    zzbyj log = new zzbyj(contextHolder);
    this.logProvider = log;
    // Pairs the log from contextHolder with sharedModules.g. The result is passed to
    // nativeAdProvider.
    this.timedLogProvider = zzeek.zzaq(new zzcaa(log, parentComponent.sharedModules.g));
    this.pingListenerSet = zzeek.zzaq(zzbki.zzc(this.monitorProvider, (zzeew) zzdhi.zzasq(), this.configJsonProvider));
    // zzas(0, 2) holds two collections, the parent ping listeners and pingListenerSet, and no
    // single elements.
    zzees pingListeners = zzees.zzas(0, 2).zzat(parentComponent.basePingListeners).zzat(this.pingListenerSet).zzbgo();
    this.allPingListenerSet = pingListeners;
    this.pluginProvider = zzeek.zzaq(zzbuw.zzi(parentComponent.appContextProvider, pingListeners, this.requestProvider));
    // Takes sixteen inputs. It has to come after renderProvider, bannerProvider, monitorProvider,
    // timedLogProvider and pluginProvider, which are all assigned above.
    this.nativeAdProvider = zzeek.zzaq(new zzbyd(parentComponent.appContextProvider, parentComponent.nativeConfigProvider, this.assetJsonProvider, this.logProvider, this.frameProvider, parentComponent.sharedModules.x,
        this.renderProvider, this.bannerProvider, this.requestProvider, parentComponent.sharedModules.j, parentComponent.requestInfoProvider, this.monitorProvider, this.timedLogProvider, parentComponent.sharedModules.g,
        this.pluginProvider, parentComponent.clientInfoProvider));
    // nativeAdHolder is an input to both sessionManager and the eventProvider target.
    this.nativeAdHolder = new zzbyg(contextHolder, this.nativeAdProvider);
    this.nativeTrackerProvider = zzeek.zzaq(new zzbyl(parentComponent.sharedModules.j, zzbxv.zzajp()));
    this.trackerMonitorProvider = zzeek.zzaq(new zzbyn(this.nativeTrackerProvider, parentComponent.sharedModules.c, parentComponent.appContextProvider, parentComponent.sharedModules.g));
    // Built directly without zzeek.zzaq. It joins the web view factory from the parent with the
    // log, tracker monitor and native ad holder.
    this.sessionManager = new zzcai(parentComponent.contextProvider, parentComponent.webViewFactoryProvider, this.logProvider, this.trackerMonitorProvider, this.nativeAdHolder);
    this.renderFactory = zzbyp.zzx(this.frameProvider);
    this.managerProvider = zzeek.zzaq(zzbyx.zzy(this.renderFactory));
    // Not wrapped. It is read by nativeDispatcher and by the eventProvider target.
    this.nativeRendererProvider = zzbzz.zza(parentComponent.rendererFactoryProvider, parentComponent.requestInfoProvider, this.loaderProvider, this.frameProvider, this.sessionManager, parentComponent.sharedModules.c, (zzeew) zzdhi.zzasq(), this.managerProvider);
    // Delegating provider; its target is bound below, after the providers that depend on it exist.
    zzeeh<zzbyo> events = new zzeeh<>();
    this.eventProvider = events;
    // These five providers capture the delegate object itself, not its value, so they can be built
    // before the target exists. The first uses the local events variable and the rest read
    // eventProvider, which is the same object.
    this.nativeBridge = zzeek.zzaq(zzccm.zzk(this.adUnitIdProvider, events, this.frameProvider));
    this.nativeLoader = zzeek.zzaq(zzcck.zzj(this.adUnitIdProvider, this.eventProvider, this.frameProvider));
    this.nativeCache = zzeek.zzaq(zzcct.zzl(this.adUnitIdProvider, this.eventProvider, this.frameProvider));
    this.nativeRegistry = zzeek.zzaq(zzcci.zzr(this.eventProvider, this.frameProvider));
    this.nativeDispatcher = zzeek.zzaq(zzccr.zzb(parentComponent.contextProvider, this.frameProvider, this.nativeRendererProvider, this.eventProvider));
    // files reaches only the eventProvider target, as its thirteenth input.
    zzbzp files = zzbzp.zza(frameFactory, parentComponent.contextProvider, parentComponent.requestInfoProvider);
    this.fileFactory = files;
    // Closes the cycle. zzbyv needs nativeBridge, nativeLoader, nativeCache, nativeRegistry and
    // nativeDispatcher, which each need eventProvider, so the target can only be built after them.
    // Because this runs inside the constructor, the binding is in place before any accessor such
    // as zzadq can be called.
    zzeeh.zzbd(this.eventProvider,
        zzeek.zzaq(zzbyv.zza(this.baseAdProvider, parentComponent.sharedModules.c, this.frameProvider, this.nativeAdHolder, this.nativeRendererProvider, this.loaderProvider, parentComponent.nativeConfigProvider,
        this.nativeBridge, this.nativeLoader, this.nativeCache, this.nativeRegistry, this.nativeDispatcher, files, parentComponent.sharedModules.x,
        parentComponent.sharedModules.j, parentComponent.contextProvider, this.managerProvider, this.loadTrackerProvider)));
    // Combines bannerProvider, inflaterProvider, mediaProvider and two parent providers. Its value
    // is what zzads returns.
    this.rendererProvider = zzeek.zzaq(new zzcdh(this.bannerProvider, this.inflaterProvider, parentComponent.metadataProvider, this.mediaProvider, parentComponent.sharedEventProvider));
    this.viewPluginProvider = zzeek.zzaq(new zzbyi(parentComponent.appContextProvider, this.requestProvider));
    // The view plugin from requestProvider is joined with trackerMonitorProvider and
    // sharedModules.c. The result backs zzadt.
    this.nativeEventProvider = zzeek.zzaq(new zzccf(parentComponent.sharedModules.c, this.trackerMonitorProvider, this.viewPluginProvider));
  }

  @Override
  public final zzbqw zzadj() {
    return sessionProvider.get();
  }

  @Override
  public final zzbrc zzadk() {
    return inflaterProvider.get();
  }

  @Override
  public final zzbqg zzadl() {
    return bannerProvider.get();
  }

  @Override
  public final zzbqp zzadm() {
    return renderProvider.get();
  }

  @Override
  public final zzbuz zzadn() {
    return viewerProvider.get();
  }


  @Override
  public final zzcqs zzado() {
    return new zzcqs(this.bannerProvider.get(),
        this.renderProvider.get(),
        this.inflaterProvider.get(),
        this.recorderProvider.get(),
        this.parentComponent.sharedEventProvider.get(),
        this.mediaProvider.get(),
        this.statsProvider.get(),
        this.metricsProvider.get());
  }

  @Override
  public final zzcqm zzadp() {
    return new zzcqm(this.bannerProvider.get(),
        this.renderProvider.get(),
        this.inflaterProvider.get(),
        this.recorderProvider.get(),
        this.parentComponent.sharedEventProvider.get(),
        this.mediaProvider.get(),
        this.statsProvider.get(),
        this.metricsProvider.get());
  }

  @Override
  public final zzbyo zzadq() {
    return eventProvider.get();
  }

  @Override
  public final zzccs zzadr() {
    return new zzccs(zzbxp.zze(this.parentComponent.nativeOptionsModule), zzbzr.zzc(this.frameFactory), zzbyj.zza(this.contextHolder), zzeek.zzar(this.nativeDispatcher));
  }

  @Override
  public final zzcdd zzads() {
    return this.rendererProvider.get();
  }

  @Override
  public final zzcby zzadt() {
    return this.nativeEventProvider.get();
  }
}
