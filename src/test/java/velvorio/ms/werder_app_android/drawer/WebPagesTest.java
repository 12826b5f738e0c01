/*
 * Tests the web page screens reached from the drawer. Contact, privacy and imprint each open
 * WebViewAppLinksActivity. Each loads its WebViewType's URL, shows its description as title and
 * logs an analytics event carrying that URL. The page's WebViewClient keeps club links inside the
 * view and hands foreign links to an ACTION_VIEW intent. The magazine screen keeps its first
 * epaper page, keeps club links, and sends later epaper links out.
 */
package velvorio.ms.werder_app_android.drawer;

import android.content.Intent;
import android.webkit.WebViewClient;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.firebase.analytics.FirebaseAnalytics;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.WebViewType;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.iheft.IHeftWebViewActivity;
import velvorio.ms.werder_app_android.ui.web.WebViewAppLinksActivity;
import velvorio.ms.werder_app_android.util.analytics.GATag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    static ClubBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = ClubBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void contactPrivacyImprintLoadTheirPageWithTitleAndForeignLinksLeaveTheApp() throws Exception {
        DrawerActivity news = (DrawerActivity) AppStart.launch();
        AppStart.settle();
        DrawerActivity from = news;
        WebViewAppLinksActivity page = null;
        // The three items are tapped in this order, each from the page the previous tap opened.
        for (int item : new int[]{R.id.drawer_contact, R.id.drawer_privacy, R.id.drawer_imprint}) {
            page = (WebViewAppLinksActivity) DrawerNavigationTest.tap(from, item);
            // Expected values come from the WebViewType mapped to the item id, so the checks
            // follow that type's URL and description rather than fixed strings.
            WebViewType type = WebViewType.getTypeFromMenuResource(item);
            assertEquals(type.getUrl(page), shadowOf(page.webView).getLastLoadedUrl());
            assertEquals(type.getDescription(page.getResources()), page.toolbar.getTitle().toString());
            // The last recorded event is taken as the one the new page just logged; with no
            // events, size() - 1 is -1 and get fails.
            List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(page).events;
            assertEquals(type.getUrl(page), events.get(events.size() - 1).params.getString(GATag.Key.EXT_LINK_URL));
            from = page;
        }
        assertNull(WebViewType.getTypeFromMenuResource(R.id.drawer_news));   // the news item is no web page

        // After the loop, page is the imprint page.
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // false tells the WebView to load the URL itself, so a club link stays in the page and
        // starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://www.club.example/kontakt"));
        assertNull(shadowOf(page).getNextStartedActivity());
        // true means the client handled the URL itself by starting an ACTION_VIEW intent for it.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://elsewhere.example/page"));
        Intent out = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://elsewhere.example/page", out.getDataString());
    }

    @Test
    public void magazineKeepsItsFirstPageAndHandsFurtherLinksToTheParentRule() throws Exception {
        DrawerActivity news = (DrawerActivity) AppStart.launch();
        AppStart.settle();
        IHeftWebViewActivity magazine = (IHeftWebViewActivity) DrawerNavigationTest.tap(news, R.id.drawer_iHeft);
        assertEquals(WebViewType.I_HEFT.getUrl(magazine), shadowOf(magazine.webView).getLastLoadedUrl());
        assertEquals(magazine.getString(R.string.iHeft), magazine.toolbar.getTitle().toString());

        WebViewClient client = shadowOf(magazine.webView).getWebViewClient();
        // The magazine's first epaper URL is loaded in place.
        assertFalse(client.shouldOverrideUrlLoading(magazine.webView, "https://epaper.example/magazin/1"));
        // A club link is also kept, under the same rule as the other web pages.
        assertFalse(client.shouldOverrideUrlLoading(magazine.webView, "https://www.club.example/magazin/2"));
        assertNull(shadowOf(magazine).getNextStartedActivity());
        // A further epaper URL after the first now leaves the app through a view intent.
        assertTrue(client.shouldOverrideUrlLoading(magazine.webView, "https://epaper.example/magazin/3"));
        assertEquals("https://epaper.example/magazin/3", shadowOf(magazine).getNextStartedActivity().getDataString());
    }
}
