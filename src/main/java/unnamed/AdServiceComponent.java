/*
 * Builds, in one constructor pass, a graph of zzeew providers from appComponent, the two modules
 * passed in and four objects it creates itself, then hands out results through the zz* overrides.
 * Java passes a field's current value, so every provider given to a factory must be assigned
 * earlier in the constructor. The one cycle, through rendererProvider, is closed afterwards with
 * zzeeh.zzbd. Listener sets merge app-level providers with local ones through zzees builders. Most
 * overrides return a stored provider's get(), while buildRequestCore, zzado, zzadp, zzaeo and
 * zzaeq assemble new objects on each call.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.ads.internal.zzc;
import com.google.android.gms.internal.ads.zzakt;
import com.google.android.gms.internal.ads.zzaub;
import com.google.android.gms.internal.ads.zzauf;
import com.google.android.gms.internal.ads.zzbdv;
import com.google.android.gms.internal.ads.zzbgy;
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
import com.google.android.gms.internal.ads.zzbkp;
import com.google.android.gms.internal.ads.zzblg;
import com.google.android.gms.internal.ads.zzblj;
import com.google.android.gms.internal.ads.zzblk;
import com.google.android.gms.internal.ads.zzbln;
import com.google.android.gms.internal.ads.zzblo;
import com.google.android.gms.internal.ads.zzblq;
import com.google.android.gms.internal.ads.zzblr;
import com.google.android.gms.internal.ads.zzbls;
import com.google.android.gms.internal.ads.zzblt;
import com.google.android.gms.internal.ads.zzblu;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzblw;
import com.google.android.gms.internal.ads.zzblx;
import com.google.android.gms.internal.ads.zzbly;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.internal.ads.zzbma;
import com.google.android.gms.internal.ads.zzbmb;
import com.google.android.gms.internal.ads.zzbmd;
import com.google.android.gms.internal.ads.zzbmi;
import com.google.android.gms.internal.ads.zzbmu;
import com.google.android.gms.internal.ads.zzbmw;
import com.google.android.gms.internal.ads.zzbmx;
import com.google.android.gms.internal.ads.zzbmz;
import com.google.android.gms.internal.ads.zzbna;
import com.google.android.gms.internal.ads.zzbnc;
import com.google.android.gms.internal.ads.zzbnd;
import com.google.android.gms.internal.ads.zzbne;
import com.google.android.gms.internal.ads.zzbnu;
import com.google.android.gms.internal.ads.zzbnv;
import com.google.android.gms.internal.ads.zzbnw;
import com.google.android.gms.internal.ads.zzbnx;
import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbnz;
import com.google.android.gms.internal.ads.zzboa;
import com.google.android.gms.internal.ads.zzbob;
import com.google.android.gms.internal.ads.zzboq;
import com.google.android.gms.internal.ads.zzbor;
import com.google.android.gms.internal.ads.zzbos;
import com.google.android.gms.internal.ads.zzbot;
import com.google.android.gms.internal.ads.zzbou;
import com.google.android.gms.internal.ads.zzbov;
import com.google.android.gms.internal.ads.zzbow;
import com.google.android.gms.internal.ads.zzbox;
import com.google.android.gms.internal.ads.zzboy;
import com.google.android.gms.internal.ads.zzboz;
import com.google.android.gms.internal.ads.zzbpa;
import com.google.android.gms.internal.ads.zzbpb;
import com.google.android.gms.internal.ads.zzbpc;
import com.google.android.gms.internal.ads.zzbpd;
import com.google.android.gms.internal.ads.zzbpn;
import com.google.android.gms.internal.ads.zzbqa;
import com.google.android.gms.internal.ads.zzbqb;
import com.google.android.gms.internal.ads.zzbqc;
import com.google.android.gms.internal.ads.zzbqd;
import com.google.android.gms.internal.ads.zzbqe;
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
import com.google.android.gms.internal.ads.zzbrr;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzbrv;
import com.google.android.gms.internal.ads.zzbrw;
import com.google.android.gms.internal.ads.zzbsb;
import com.google.android.gms.internal.ads.zzbsc;
import com.google.android.gms.internal.ads.zzbsd;
import com.google.android.gms.internal.ads.zzbsg;
import com.google.android.gms.internal.ads.zzbsq;
import com.google.android.gms.internal.ads.zzbsr;
import com.google.android.gms.internal.ads.zzbss;
import com.google.android.gms.internal.ads.zzbsu;
import com.google.android.gms.internal.ads.zzbsv;
import com.google.android.gms.internal.ads.zzbsw;
import com.google.android.gms.internal.ads.zzbtr;
import com.google.android.gms.internal.ads.zzbtz;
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
import com.google.android.gms.internal.ads.zzced;
import com.google.android.gms.internal.ads.zzcem;
import com.google.android.gms.internal.ads.zzceq;
import com.google.android.gms.internal.ads.zzces;
import com.google.android.gms.internal.ads.zzcet;
import com.google.android.gms.internal.ads.zzcev;
import com.google.android.gms.internal.ads.zzcgi;
import com.google.android.gms.internal.ads.zzcgl;
import com.google.android.gms.internal.ads.zzchg;
import com.google.android.gms.internal.ads.zzcqm;
import com.google.android.gms.internal.ads.zzcqs;
import com.google.android.gms.internal.ads.zzcqy;
import com.google.android.gms.internal.ads.zzcqz;
import com.google.android.gms.internal.ads.zzcry;
import com.google.android.gms.internal.ads.zzcrz;
import com.google.android.gms.internal.ads.zzdeh;
import com.google.android.gms.internal.ads.zzdei;
import com.google.android.gms.internal.ads.zzdeq;
import com.google.android.gms.internal.ads.zzdhg;
import com.google.android.gms.internal.ads.zzdhi;
import com.google.android.gms.internal.ads.zzdlx;
import com.google.android.gms.internal.ads.zzdly;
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
 * Provider fields are public and non-final, and each is assigned once in the constructor in
 * dependency order; nothing in this class reassigns them later.
 */
public final class AdServiceComponent extends zzblj {

  // A reference to the root parent component to access global dependencies in sub-injections.
  public final AppComponent appComponent;

  /**
   * Created in the constructor rather than passed in, and read only by adapterProvider's factory.
   */
  public final zzbox gateway;
  /**
   * Created in the constructor and used only, together with timerProvider, to build
   * consentListenerProvider.
   */
  public final zzces queue;
  /**
   * Shared by three factories, consentProvider, closeProvider and overlayListenerProvider, so all
   * three receive this same instance.
   */
  public final zzboz holder;
  /**
   * Supplied by the caller and passed as the first argument to many providers built with new
   * below, such as clockProvider and viewProvider, and to zzblo.zza and zzbls.zza.
   */
  public final zzbln adModule;
  /**
   * Source of settingsProvider, stateProvider and adUnitIdProvider through zzbnu, zzbnw and zzbnx;
   * zzaeo and buildRequestCore read it again directly through other methods of those classes.
   */
  public final zzbnv bridgeModule;
  /**
   * Created in the constructor and read only by storageSetProvider's factory.
   */
  public final zzbqe requestModule;

  /**
   * Derived from bridgeModule and passed to many later factories, so it is the first provider the
   * constructor assigns.
   */
  public zzeew<zzdei> settingsProvider;
  /**
   * Kept as a raw zzeew; it feeds consentProvider and closeProvider, each paired with holder.
   */
  public zzeew adConfigProvider;
  public zzeew<zzakt> versionProvider;
  public zzeew<JSONObject> jsonConfigProvider;
  public zzeew<zzpo> identityProvider;
  public zzeew<zzbjs> bidListenerProvider;
  public zzeew<zzbkb> bidderProvider;
  public zzeew<zzbjz> loaderProvider;
  public zzeew<zzbrc> sessionProvider;
  public zzeew<zzcgi> assetProvider;
  public zzeew<zzbuz> navigationProvider;
  public zzeew<zzbmw> inputProvider;
  public zzeew<zzbrv> visibilityProvider;
  public zzeew<zzbuv<zzbva>> bannerListenerProvider;
  public zzeew<zzbuv<zzbqt>> consentProvider;
  /**
   * Built from bidderProvider, so it is assigned only after the bidder chain and is added to
   * listenerSetProvider as a collection.
   */
  public zzeew<Set<zzbuv<zzbqt>>> consentSetProvider;

  public zzeew<zzbuv<zzbqt>> consentListenerProvider;
  public zzeew<Set<zzbuv<zzbqt>>> listenerSetProvider;
  public zzeew<zzbqw> adRequestProvider;
  public zzeew<zzbuv<zzbqu>> clickHandlerProvider;
  public zzeew<zzbdv> clockProvider;
  public zzeew<zzceq> timerProvider;
  public zzeew<zzdeq> stateProvider;
  public zzeew<View> viewProvider;
  public zzeew<zzbjq> configProvider;
  public zzeew<zzbuv<zzbqh>> configListenerProvider;
  public zzeew<Set<zzbuv<zzbqh>>> configListenerSetProvider;
  public zzeew<zzbuv<zztz>> logProvider;
  public zzeew<Set<zzbuv<zztz>>> logSetProvider;
  public zzeew<zzbqg> signalsProvider;
  public zzeew<zzbuv<zzbqu>> clickProvider;
  /**
   * Holds only the app-level render listeners; no local provider is added to it.
   */
  public zzeew<Set<zzbuv<zzbsg>>> renderSetProvider;
  public zzeew<zzbsb> renderProvider;
  public zzeew<zzbuv<zzbqu>> impressionProvider;
  public zzeew<zzbuv<zzbqu>> trackingProvider;
  public zzeew<Set<zzbuv<zzbqu>>> trackingSetProvider;
  public zzeew<Set<zzbuv<zzbqu>>> clickListenerSetProvider;
  public zzeew<zzbqp> overlayProvider;
  public zzeew<zzbvd> bannerProvider;
  public zzeew<Set<zzbuv<zzbva>>> bannerListenerSet;
  public zzeew<zzbuv<zzbrw>> eventProvider;
  public zzeew<Set<zzbuv<zzbrw>>> eventSetProvider;
  public zzeew<zzbrr> geoProvider;
  public zzeew<zzbuv<zzbrn>> closeProvider;
  public zzeew<zzbnz> storageProvider;
  public zzeew<zzbuv<zzp>> overlayListenerProvider;
  public zzeew<Set<zzbuv<zzp>>> overlayListenerSetProvider;
  public zzeew<Set<zzbuv<VideoController.VideoLifecycleCallbacks>>> videoCallbackSetProvider;
  public zzeew<zzbvk> videoProvider;
  public zzeew<zzbuv<zzbsv>> mediaListenerProvider;
  public zzeew<Set<zzbuv<zzbsv>>> mediaListenerSetProvider;
  public zzeew<Set<zzbuv<zzbrn>>> closeSetProvider;
  public zzeew<zzbuv<zzbrn>> skipProvider;
  public zzeew<zzbuv<zzbrn>> replayProvider;
  public zzeew<zzbuv<zzbrn>> muteProvider;
  public zzeew<Set<zzbuv<zzbrn>>> muteSetProvider;
  public zzeew<zzbrm> eventCoreProvider;
  public zzeew<String> adUnitIdProvider;
  public zzeew<zzdeh> sdkProvider;
  public zzeew<zzbnc> refreshProvider;
  public zzeew<zzbqc> tagProvider;
  public zzeew<zzbne> requestPipelineProvider;
  public zzeew<zzcrz> rendererProvider;
  /**
   * Kept as a raw zzeew; rendererLoaderProvider wraps it, and zzaeo rebuilds its contents through
   * zzblk.zza.
   */
  public zzeew sessionHolderProvider;
  public zzeew<zzblg> rendererLoaderProvider;
  public zzeew<zzbmu> userProvider;
  public zzeew<zzbsu> mediaProvider;
  public zzeew<Set<zzbuv<zzpt>>> webListenerSetProvider;
  public zzeew<zzauf> webSettingsProvider;
  public zzeew<zzbna> webHelperProvider;
  public zzeew<zzbuv<zzpt>> webListenerProvider;
  public zzeew<Set<zzbuv<zzpt>>> jsListenerSetProvider;
  public zzeew<Set<zzbuv<zzpt>>> webListenerSet;
  public zzeew<zzced> appProvider;
  public zzeew<zzbuu> adsProvider;
  public zzeew<zzaub> storageSetProvider;
  public zzeew<zzc> adapterProvider;
  public zzeew<zzbuv<zzbsr>> pingProvider;
  public zzeew<Set<zzbuv<zzbsr>>> pingSetProvider;
  public zzeew<zzbsq> hostProvider;

  /**
   * Wires every provider field eagerly, in an order where each factory's inputs are already
   * assigned; moving a use above its assignment would pass null into that factory.
   */
  public AdServiceComponent(
      AppComponent appComponent,
      zzbnv bridgeModule,
      zzbln adModule,
      ComponentMarker marker) {
    this.appComponent = appComponent;
    this.adModule = adModule;
    this.bridgeModule = bridgeModule;
    // These four objects are new for each component instance, so two AdServiceComponent objects
    // never share them.
    this.gateway = new zzbox();
    this.holder = new zzboz();
    this.queue = new zzces();
    this.requestModule = new zzbqe();
    // Taken straight from bridgeModule; zzaeo and buildRequestCore call zzbnu.zzb on the same
    // module instead of reading this provider.
    settingsProvider = zzbnu.zza(bridgeModule);
    // The factory result is wrapped by zzeek.zzaq, as are most factory results in this
    // constructor; providers built with new, bare factory calls and zzees sets are left unwrapped.
    adConfigProvider =
        zzeek.zzaq(
            zzbpn.zzh(
                appComponent.contextProvider,
                settingsProvider,
                appComponent.rootComponent.N));
    // Must follow adConfigProvider, which it takes together with holder; it is one of the single
    // entries in listenerSetProvider.
    consentProvider =
        zzeek.zzaq(zzbpd.zzc(holder, adConfigProvider));

    versionProvider = zzeek.zzaq(zzbkg.zzb(appComponent.rootComponent.O));
    jsonConfigProvider = zzeek.zzaq(zzbkp.zzc(settingsProvider));
    // Feeds both loaderProvider and bidListenerProvider, so it must be assigned before either of
    // them.
    identityProvider =
        zzeek.zzaq(
            zzbkh.zza(
                settingsProvider, appComponent.rootComponent.j, jsonConfigProvider, zzbmi.zzagy()));
    loaderProvider =
        zzeek.zzaq(zzbjy.zza(appComponent.applicationContextProvider, identityProvider));
    bidListenerProvider =
        zzeek.zzaq(zzbkf.zzb(identityProvider, versionProvider, (zzeew) zzdhg.zzaso()));
    // Shared by consentSetProvider, trackingSetProvider, jsListenerSetProvider, appProvider and
    // zzaeq; its inputs loaderProvider and bidListenerProvider are built just above.
    bidderProvider =
        zzeek.zzaq(
            zzbkc.zza(
                versionProvider,
                loaderProvider,
                appComponent.rootComponent.c,
                bidListenerProvider,
                appComponent.rootComponent.g));
    // This set, trackingSetProvider and jsListenerSetProvider each take bidderProvider,
    // zzdhi.zzasq() and jsonConfigProvider in the same order and differ only in their factory
    // class.
    consentSetProvider =
        zzeek.zzaq(
            zzbkj.zzd(
                bidderProvider,
                (zzeew) zzdhi.zzasq(),
                jsonConfigProvider));

    // Built with new around adModule and not wrapped; timerProvider, userProvider and
    // sessionHolderProvider all read it.
    clockProvider = new zzbmd(adModule);
    timerProvider = zzcet.zzz(clockProvider);
    consentListenerProvider = zzcev.zza(queue, timerProvider);
    // The zzas(2, 3) counts track the chain below: two single adds through zzas (consentProvider,
    // consentListenerProvider) and three collection adds through zzat (the two app-level listener
    // sets and consentSetProvider); editing the chain means updating these counts.
    listenerSetProvider = zzees.<zzbuv<zzbqt>>zzas(2, 3)
        .zzat(appComponent.primaryRequestListenersProvider)
        .zzat(appComponent.secondaryRequestListenersProvider)
        .zzas(consentProvider)
        .zzat(consentSetProvider)
        .zzas(consentListenerProvider)
        .zzbgo();
    // Wraps the merged set; zzadj returns it, requestPipelineProvider and appProvider take it, and
    // zzaeo reads it with get().
    adRequestProvider =
        zzeek.zzaq(zzbqz.zzi(listenerSetProvider));

    // Uses zzbnw.zzc here, while zzaeo calls zzbnw.zzd on the same module to fill the matching
    // argument slot.
    stateProvider = zzbnw.zzc(bridgeModule);
    viewProvider = new zzblr(adModule);
    // Read by four listener factories, configListenerProvider, logProvider, trackingProvider and
    // muteProvider, each pairing it with zzdhi.zzasq(); buildRequestCore also reads it through
    // get().
    configProvider =
        zzeek.zzaq(zzbjt.zza(appComponent.applicationContextProvider, stateProvider,
            settingsProvider, appComponent.timeProvider, viewProvider,
            appComponent.rootComponent.x));
    configListenerProvider =
        zzbot.zzh(configProvider, (zzeew) zzdhi.zzasq());
    // Counts 2 and 2: sessionListenerProvider and configListenerProvider are single adds, while
    // the two app-level session listener sets are collection adds.
    configListenerSetProvider = zzees.<zzbuv<zzbqh>>zzas(2, 2)
        .zzas(appComponent.sessionListenerProvider)
        .zzat(appComponent.primarySessionListenersProvider)
        .zzat(appComponent.secondarySessionListenersProvider)
        .zzas(configListenerProvider)
        .zzbgo();
    // Must exist before storageProvider, which is built from it; zzadk and appProvider also read
    // it.
    sessionProvider =
        zzeek.zzaq(zzbrh.zzj(configListenerSetProvider));

    logProvider =
        zzboq.zze(configProvider, (zzeew) zzdhi.zzasq());
    // Counts 3 and 2: two app-level signal listeners plus logProvider are single adds, and the two
    // app-level listener sets are collection adds.
    logSetProvider = zzees.<zzbuv<zztz>>zzas(3, 2)
        .zzas(appComponent.primarySignalsListenerProvider)
        .zzas(appComponent.secondarySignalsListenerProvider)
        .zzat(appComponent.primarySignalsListenersProvider)
        .zzat(appComponent.secondarySignalsListenersProvider)
        .zzas(logProvider)
        .zzbgo();
    // Read by zzadl, zzado, zzadp, zzaeq and appProvider.
    signalsProvider =
        zzeek.zzaq(zzbqi.zzg(logSetProvider));

    // Assigned before clickProvider and skipProvider, both built with new from adModule and this
    // provider; buildRequestCore reads it through get().
    userProvider = zzeek.zzaq(
        new zzbmx(
            appComponent.applicationContextProvider,
            clockProvider,
            settingsProvider,
            appComponent.rootComponent.j));
    clickProvider = new zzblx(adModule, userProvider);
    // Feeds both clickHandlerProvider and mediaListenerProvider, so it precedes them.
    assetProvider = zzeek.zzaq(
        zzcgl.zzc(
            appComponent.assetLoaderProvider,
            appComponent.rootComponent.q,
            settingsProvider,
            appComponent.applicationContextProvider));
    clickHandlerProvider =
        zzeek.zzaq(zzbpa.zzj(assetProvider, (zzeew) zzdhi.zzasq()));
    // Only one collection add follows, so the single-add count is zero.
    renderSetProvider = zzees.<zzbuv<zzbsg>>zzas(0, 1)
        .zzat(appComponent.renderListenersProvider)
        .zzbgo();
    // Both impressionProvider and eventProvider are built from this provider.
    renderProvider =
        zzeek.zzaq(zzbsd.zzm(renderSetProvider, settingsProvider));
    impressionProvider =
        zzbob.zzc(renderProvider, (zzeew) zzdhi.zzasq());
    trackingProvider =
        zzbos.zzg(configProvider, (zzeew) zzdhi.zzasq());
    trackingSetProvider =
        zzeek.zzaq(zzbke.zza(bidderProvider, (zzeew) zzdhi.zzasq(), jsonConfigProvider));
    // Counts 6 and 3: the single adds are the two app-level overlay listeners, clickProvider,
    // clickHandlerProvider, impressionProvider and trackingProvider; the collection adds are the
    // two app-level overlay listener sets and trackingSetProvider.
    clickListenerSetProvider = zzees.<zzbuv<zzbqu>>zzas(6, 3)
        .zzas(appComponent.primaryOverlayListenerProvider)
        .zzas(appComponent.secondaryOverlayListenerProvider)
        .zzat(appComponent.primaryOverlayListenersProvider)
        .zzat(appComponent.secondaryOverlayListenersProvider)
        .zzas(clickProvider)
        .zzas(clickHandlerProvider)
        .zzas(impressionProvider)
        .zzas(trackingProvider)
        .zzat(trackingSetProvider)
        .zzbgo();
    // zzadm returns it, and inputProvider is built from it, so this chain must be complete before
    // inputProvider.
    overlayProvider =
        zzeek.zzaq(zzbqr.zzh(clickListenerSetProvider));

    // Start of the chain bannerProvider, bannerListenerProvider, bannerListenerSet and
    // navigationProvider, each step taking the one before it.
    bannerProvider = zzeek.zzaq(zzbvc.zzn(settingsProvider, appComponent.timeProvider));
    bannerListenerProvider = zzbor.zzf(bannerProvider, (zzeew) zzdhi.zzasq());
    bannerListenerSet = zzees.<zzbuv<zzbva>>zzas(1, 1)
        .zzat(appComponent.navigationListenersProvider)
        .zzas(bannerListenerProvider)
        .zzbgo();
    // zzadn returns it, and sessionHolderProvider, zzaeo and zzaeq also use it.
    navigationProvider = zzeek.zzaq(zzbvb.zzt(bannerListenerSet));
    eventProvider =
        zzboa.zzb(renderProvider, (zzeew) zzdhi.zzasq());
    // Counts 1 and 1: the app-level geo listener set is the collection add, and eventProvider is
    // the single add.
    eventSetProvider =
        zzees.<zzbuv<zzbrw>>zzas(1, 1)
            .zzat(appComponent.geoListenersProvider)
            .zzas(eventProvider)
            .zzbgo();
    geoProvider =
        zzeek.zzaq(zzbrt.zzm(eventSetProvider));
    // Needs overlayProvider and geoProvider, so it comes after both chains; closeSetProvider and
    // webListenerSetProvider are built from it, and buildRequestCore reads it.
    inputProvider = zzeek.zzaq(
        zzbmz.zzf(settingsProvider, overlayProvider, geoProvider));

    // Takes the same holder and adConfigProvider pair as consentProvider, but through zzbpc rather
    // than zzbpd; it is a single add in muteSetProvider and is read again in buildRequestCore.
    closeProvider =
        zzeek.zzaq(zzbpc.zzb(holder, adConfigProvider));
    // Must follow sessionProvider, its only input; overlayListenerProvider then pairs it with
    // holder.
    storageProvider =
        zzeek.zzaq(zzbny.zze(sessionProvider));
    overlayListenerProvider =
        zzboy.zza(holder, storageProvider);
    // Counts 1 and 1: the app-level visibility listener set plus overlayListenerProvider.
    overlayListenerSetProvider = zzees.<zzbuv<zzp>>zzas(1, 1)
        .zzat(appComponent.visibilityListenersProvider)
        .zzas(overlayListenerProvider)
        .zzbgo();
    visibilityProvider =
        zzeek.zzaq(zzbsc.zzn(overlayListenerSetProvider));
    // Holds only the app-level video callbacks; videoProvider wraps it for zzado and zzadp.
    videoCallbackSetProvider = zzees.<zzbuv<VideoController.VideoLifecycleCallbacks>>zzas(0, 1)
        .zzat(appComponent.videoCallbacksProvider)
        .zzbgo();
    videoProvider =
        zzeek.zzaq(zzbvq.zzu(videoCallbackSetProvider));
    mediaListenerProvider =
        zzeek.zzaq(zzbpb.zzk(assetProvider, (zzeew) zzdhi.zzasq()));
    // Counts 1 and 0: mediaListenerProvider is the only entry, so no collection add follows.
    mediaListenerSetProvider = zzees.<zzbuv<zzbsv>>zzas(1, 0)
        .zzas(mediaListenerProvider)
        .zzbgo();
    mediaProvider =
        zzeek.zzaq(zzbsw.zzp(mediaListenerSetProvider));

    // Its field type is a Set, and muteSetProvider adds it with zzat, so it contributes a
    // collection rather than one listener.
    closeSetProvider = new zzblu(adModule, inputProvider);
    skipProvider = new zzblw(adModule, userProvider);
    // Takes five inputs, among them the app's executor service provider; buildRequestCore builds
    // its counterpart through zzblv.zza with values fetched at call time.
    replayProvider =
        new zzblv(adModule, appComponent.contextProvider, appComponent.rootComponent.j,
            settingsProvider, appComponent.executorServiceProvider);
    muteProvider =
        zzbov.zzi(configProvider, (zzeew) zzdhi.zzasq());
    // Counts 8 and 4: the single adds are the three app-level event listeners, the fourth
    // app-level listener, skipProvider, replayProvider, closeProvider and muteProvider; the
    // collection adds are the three app-level listener sets and closeSetProvider, twelve entries
    // in total.
    muteSetProvider = zzees.<zzbuv<zzbrn>>zzas(8, 4)
        .zzas(appComponent.firstEventListenerProvider)
        .zzas(appComponent.secondEventListenerProvider)
        .zzas(appComponent.thirdEventListenerProvider)
        .zzat(appComponent.firstEventListenersProvider)
        .zzat(appComponent.secondEventListenersProvider)
        .zzat(appComponent.thirdEventListenersProvider)
        .zzas(appComponent.fourthEventListenerProvider)
        .zzat(closeSetProvider)
        .zzas(skipProvider)
        .zzas(replayProvider)
        .zzas(closeProvider)
        .zzas(muteProvider)
        .zzbgo();
    // Wraps the merged set in a zzblo for requestPipelineProvider; buildRequestCore instead makes
    // a separate zzblo through zzblo.zza on each call.
    eventCoreProvider =
        new zzblo(adModule, muteSetProvider);
    adUnitIdProvider =
        zzbnx.zze(bridgeModule);
    // Pairs settingsProvider with adUnitIdProvider; zzaeo builds the matching zzbqc directly from
    // bridgeModule.
    tagProvider =
        zzbqb.zzl(settingsProvider, adUnitIdProvider);
    // Its six inputs come in this order: state, settings, ad request, event core, pipeline
    // settings and tag; zzaeo builds a zzbne with values in the same slots.
    requestPipelineProvider =
        zzbou.zzb(stateProvider,
            settingsProvider, adRequestProvider, eventCoreProvider,
            appComponent.pipelineSettingsProvider, tagProvider);

    sdkProvider = new zzblq(adModule);
    refreshProvider = new zzblt(adModule);
    // Starts as an empty zzeeh so that sessionHolderProvider can receive it before the renderer
    // exists; the cycle runs from the renderer to rendererLoaderProvider, to
    // sessionHolderProvider, and back to this field.
    rendererProvider = new zzeeh<>();
    // Takes ten inputs; zzaeo passes values in the same order to zzblk.zza.
    sessionHolderProvider =
        new zzblk(requestPipelineProvider, appComponent.contextProvider, sdkProvider, viewProvider,
            clockProvider, refreshProvider, appComponent.renderingSettingsProvider,
            navigationProvider, rendererProvider, appComponent.rootComponent.c);
    // Must be assigned before the zzcry below, which takes it as its last argument.
    rendererLoaderProvider =
        new zzbls(
            adModule, sessionHolderProvider);

    // The renderer is created late because it depends on the loader built from it.
    zzeeh.zzbd(rendererProvider,
        new zzcry(
            appComponent.contextProvider,
            appComponent.rendererOptionsProvider,
            appComponent.executorServiceProvider,
            rendererLoaderProvider));

    // Its field type is a Set, so webListenerSet adds it with zzat.
    webListenerSetProvider = new zzblz(adModule, inputProvider);
    webSettingsProvider =
        new zzbly(adModule, appComponent.applicationContextProvider,
            appComponent.executorServiceProvider);
    webHelperProvider = zzeek.zzaq(new zzbnd(webSettingsProvider));
    webListenerProvider =
        new zzbmb(adModule, webHelperProvider, (zzeew) zzdhi.zzasq());
    // Another bidder-based set built like consentSetProvider, added to webListenerSet as a
    // collection.
    jsListenerSetProvider =
        zzeek.zzaq(zzbki.zzc(
            bidderProvider, (zzeew) zzdhi.zzasq(), jsonConfigProvider));
    // Counts 1 and 3: webListenerProvider is the single add, and the app-level web listener set,
    // webListenerSetProvider and jsListenerSetProvider are the collection adds.
    webListenerSet =
        zzees.<zzbuv<zzpt>>zzas(1, 3)
            .zzat(appComponent.webListenersProvider)
            .zzat(webListenerSetProvider)
            .zzas(webListenerProvider)
            .zzat(jsListenerSetProvider)
            .zzbgo();
    // zzaep returns it, and appProvider and zzaeq also use it.
    adsProvider =
        zzeek.zzaq(zzbuw.zzi(appComponent.contextProvider, webListenerSet, settingsProvider));
    // Must precede adapterProvider and appProvider, which both take it.
    storageSetProvider = zzeek.zzaq(zzbqd.zza(requestModule,
        appComponent.contextProvider,
        appComponent.rootComponent.j,
        settingsProvider,
        appComponent.rootComponent.P));
    adapterProvider = zzeek.zzaq(zzbow.zza(gateway, appComponent.contextProvider,
        storageSetProvider));
    pingProvider = new zzbma(adModule, appComponent.pingSourceProvider);
    // Counts 1 and 1: the app-level host listener set plus pingProvider.
    pingSetProvider =
        zzees.<zzbuv<zzbsr>>zzas(1, 1)
            .zzat(appComponent.hostListenersProvider)
            .zzas(pingProvider)
            .zzbgo();
    hostProvider =
        zzeek.zzaq(zzbss.zzo(pingSetProvider));
    // Assigned last because it takes thirteen inputs from across the graph, among them the
    // signals, session, visibility, ads, bidder, adapter, ad request, storage set and host
    // providers; zzaek returns it.
    appProvider =
        zzeek.zzaq(
            zzcem.zza(
                signalsProvider,
                sessionProvider,
                appComponent.metadataProvider,
                visibilityProvider,
                appComponent.appEventProvider,
                appComponent.rootComponent.c,
                adsProvider,
                bidderProvider,
                adapterProvider,
                adRequestProvider,
                storageSetProvider,
                appComponent.rootComponent.x,
                hostProvider));
  }

  // Collects all event listeners into a fresh event core.
  public final zzbrm buildRequestCore() {
    // The zzdy(12) size matches the twelve additions that follow: eight single zzaf adds and four
    // collection zze adds, the same 8 + 4 split and order as muteSetProvider. Casts are needed
    // because the app-level providers are read without a typed result.
    zzdlx builder = (zzdlx) ((zzdlx) ((zzdlx) zzdly
        .zzdy(12)
        .zzaf((zzbuv<zzbrn>) appComponent.firstEventListenerProvider.get()))
        .zzaf((zzbuv<zzbrn>) appComponent.secondEventListenerProvider.get()))
        .zzaf((zzbuv<zzbrn>) appComponent.thirdEventListenerProvider.get());
    // Each entry is built now from a module or a current get() rather than taken from
    // muteSetProvider, so every call yields a new core. The replay entry, for example, gets inputs
    // through zzbgy.zzb, zzbnu.zzb and zzbqa.zzn instead of the providers given to replayProvider,
    // and the last entry uses zzdhi.zzasr() where muteProvider uses zzdhi.zzasq().
    return zzblo.zza(adModule,
        ((zzdlx) ((zzdlx) ((zzdlx) ((zzdlx) ((zzdlx) ((zzdlx) ((zzdlx) ((zzdlx) ((zzdlx) builder
            .zze(zzchg.zza(appComponent.trackingModule,
                appComponent.trackingDependencyProvider.get(), zzdhi.zzasr())))
            .zze(zzbtz.zzr(appComponent.settingsModule)))
            .zze(zzbtr.zzj(appComponent.settingsModule)))
            .zzaf((zzbuv<zzbrn>) appComponent.fourthEventListenerProvider.get()))
            .zze(zzblu.zza(adModule, inputProvider.get())))
            .zzaf(zzblw.zza(adModule, userProvider.get())))
            .zzaf(zzblv.zza(adModule, appComponent.contextProvider.get(),
                zzbgy.zzb(appComponent.rootComponent.b),
                zzbnu.zzb(bridgeModule),
                zzbqa.zzn(appComponent.commonModule))))
            .zzaf(closeProvider.get()))
            .zzaf(zzbov.zza(configProvider.get(), zzdhi.zzasr())))
            .zzaug());
  }

  @Override
  public final zzbqw zzadj() {
    // Reads the same provider that requestPipelineProvider and appProvider were built with.
    return adRequestProvider.get();
  }

  @Override
  public final zzbrc zzadk() {
    return sessionProvider.get();
  }

  @Override
  public final zzbqg zzadl() {
    return signalsProvider.get();
  }

  @Override
  public final zzbqp zzadm() {
    return overlayProvider.get();
  }

  @Override
  public final zzbuz zzadn() {
    return navigationProvider.get();
  }

  @Override
  public final zzcqs zzado() {
    // Takes eight values in a fixed order; only the fourth, from buildRequestCore, is built fresh,
    // and the rest come from stored providers.
    return new zzcqs(signalsProvider.get(), overlayProvider.get(),
        sessionProvider.get(), buildRequestCore(),
        appComponent.appEventProvider.get(), visibilityProvider.get(),
        videoProvider.get(), mediaProvider.get());
  }

  @Override
  public final zzcqm zzadp() {
    // Receives the same eight values in the same order as zzado but builds a zzcqm, and again
    // builds a new request core on every call.
    return new zzcqm(signalsProvider.get(), overlayProvider.get(),
        sessionProvider.get(), buildRequestCore(),
        appComponent.appEventProvider.get(), visibilityProvider.get(),
        videoProvider.get(), mediaProvider.get());
  }

  @Override
  public final zzced zzaek() {
    return appProvider.get();
  }

  @Override
  public final zzblg zzaeo() {
    // Rebuilds the rendererLoaderProvider chain by hand. It makes a new zzbne with its six inputs
    // in requestPipelineProvider's order, passes that to zzblk.zza in sessionHolderProvider's
    // order, then wraps the result with zzbls.zza. The renderer slot gets
    // zzeek.zzar(rendererProvider), the zzeeh that the constructor filled through zzeeh.zzbd.
    return zzbls.zza(adModule,
        zzblk.zza(
            new zzbne(
                zzbnw.zzd(bridgeModule), zzbnu
                .zzb(bridgeModule),
                adRequestProvider.get(),
                buildRequestCore(),
                appComponent.settingsModule.zzair(),
                new zzbqc(zzbnu.zzb(
                    bridgeModule), zzbnx.zzf(
                    bridgeModule))),
            appComponent.contextProvider.get(),
            zzblq.zza(adModule),
            zzblr.zzb(adModule),
            adModule.zzagc(),
            zzblt.zzc(adModule),
            zzbxp.zze(appComponent.displayModule),
            navigationProvider.get(),
            zzeek.zzar(rendererProvider),
            appComponent.rootComponent.c.get()));
  }

  @Override
  public final zzbuu zzaep() {
    return adsProvider.get();
  }

  @Override
  public final zzcqz zzaeq() {
    // Combines five current provider values through zzcqy.zza, so each call returns a newly
    // assembled object.
    return zzcqy.zza(signalsProvider.get(),
        overlayProvider.get(), navigationProvider.get(), adsProvider.get(), bidderProvider.get());
  }
}
