// SDK example (ads part): builds unnamed.AdComponent from stand-in parts the way the Google Mobile Ads SDK would, and prints its wiring.
package standin;

import com.google.android.gms.internal.ads.zzbnv;
import com.google.android.gms.internal.ads.zzbyc;
import com.google.android.gms.internal.ads.zzbzl;
import com.google.android.gms.internal.ads.zzdei;
import com.google.android.gms.internal.ads.zzdeq;

import org.json.JSONObject;

import unnamed.AdComponent;
import unnamed.ModuleHolder;
import unnamed.RootComponent;

public final class AdsSdkExample {
  public static void main(String[] args) throws Exception {
    // Plain JVM, no Android host: the SDK's app context and the ad's view are absent; the component never touches them.
    RootComponent root = new RootComponent(null);
    zzdei request = new zzdei();
    zzbnv requestModule = new zzbnv(request, new zzdeq(), "/YOUR_NETWORK_CODE/superbanner_app");
    JSONObject assets = new JSONObject().put("headline", "Matchday tickets").put("advertiser", "Club shop");
    AdComponent ad = new AdComponent(root, requestModule, new zzbzl(null), new zzbyc(assets), new ModuleHolder());

    System.out.println("AdComponent for ad unit " + ad.adUnitIdProvider.get());
    System.out.println("  request from the module: " + (ad.requestProvider.get() == request));
    System.out.println("  asset JSON: " + ad.assetJsonProvider.get());
    System.out.println("  session listeners: " + ad.sessionListenerSet.get().size() + ", render listeners: " + ad.renderListenerSet.get().size()
        + ", recorder listeners: " + ad.recorderSet.get().size());
    System.out.println("  session scoped (same on each call): " + (ad.zzadj() == ad.zzadj()));
    System.out.println("  event provider bound late, resolves to one instance: " + (ad.zzadq() != null && ad.zzadq() == ad.zzadq()));
    System.out.println("  a new ad (zzado) per call: " + (ad.zzado() != ad.zzado()));
  }
}
