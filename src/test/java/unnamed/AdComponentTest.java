/*
 * Builds an AdComponent and an AdServiceComponent from parent components, a shared zzbnv module
 * and a view wrapper, then checks what their providers return. They must return the request, the
 * ad unit id and the view passed in, and the same object on repeated calls to zzadj and zzadq.
 * AdComponent's render listener set must also hold seven entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzbln;
import com.google.android.gms.internal.ads.zzbnv;
import com.google.android.gms.internal.ads.zzbyc;
import com.google.android.gms.internal.ads.zzbzl;
import com.google.android.gms.internal.ads.zzdei;
import com.google.android.gms.internal.ads.zzdeq;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdComponentTest {

  @Test
  public void componentsWireTheirModulesScopedProvidersAndLateBoundParts() {
    Context context = RuntimeEnvironment.getApplication();
    zzdei request = new zzdei();
    zzbnv module = new zzbnv(request, new zzdeq(), "/unit/banner");
    View view = new View(context);

    AdComponent ad = new AdComponent(new RootComponent(context), module, new zzbzl(view), new zzbyc(new JSONObject()), new ModuleHolder());
    // The providers return the very objects passed to the constructors.
    assertSame(request, ad.requestProvider.get());
    assertEquals("/unit/banner", ad.adUnitIdProvider.get());
    assertSame(view, ad.viewProvider.get());
    // Repeated calls return one instance, so each of these is kept per component.
    assertSame(ad.zzadj(), ad.zzadj());
    assertSame(ad.zzadq(), ad.zzadq());
    // two parent handlers, the monitor's set, and the link, load-event, token and frame handlers
    assertEquals(7, ad.renderListenerSet.get().size());

    // Built on AppComponent with zzbln around the same view; its view provider still returns that
    // view, and zzadj stays one instance.
    AdServiceComponent service = new AdServiceComponent(new AppComponent(context), module, new zzbln(view), new ComponentMarker());
    assertSame(service.zzadj(), service.zzadj());
    assertSame(view, service.viewProvider.get());
    assertNotNull(service.zzaeo());
  }
}
