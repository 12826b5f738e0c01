package velvorio.ms.werder_app_android.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import standin.ClubBackend;
import velvorio.ms.werder_app_android.data.bet.BetGameMatchDto;
import velvorio.ms.werder_app_android.data.bet.SingleBetDto;
import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.util.C;

/** The app's REST layer (RestClientFactory, CustomOKHttpClient, ApiService) against the stand-in club backend. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RestClientTest {

    ClubBackend backend;

    @Before
    public void startBackend() {
        backend = ClubBackend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void newsPageParsesIntoNewsWithTagsAndGalleryItems() throws Exception {
        ApiService api = new RestClientFactory().create(C.FRONTEND_BASE_URL).getApiService();

        List<News> all = api.getNews("json", 1, 1, 100, 0).execute().body();
        List<News> page = api.getNews("json", 1, 1, 5, 5).execute().body();

        assertEquals(ids(all.subList(5, 10)), ids(page));
        News gallery = page.stream().filter(n -> n.gallery != null).findFirst().orElseThrow();
        assertFalse(gallery.tags.isEmpty());
        assertNotNull(gallery.tags.get(0).getTitleDe());
        assertEquals("1", gallery.gallery.get(0).getTx_skeleton_top());
        assertNotNull(gallery.date);
    }

    @Test
    public void postMatchBetReturnsTheStoredBetsNumber() throws Exception {
        ApiService api = new RestClientFactory().create(C.BACKEND_BASE_URL).getApiService();
        BetGameMatchDto game = api.getBettingId().execute().body();
        SingleBetDto bet = new SingleBetDto(game.getBetGameId(), game.getOptaId());
        bet.setHomeBet(3);
        bet.setAwayBet(1);
        bet.setEmail("fan@example.org");
        bet.setFirstName("Kim");
        bet.setLastName("Weser");

        Integer number = api.postMatchBet(bet).execute().body();

        assertEquals(3, backend.bet(number).get("homeBet").getAsInt());
        assertEquals("fan@example.org", backend.bet(number).get("email").getAsString());
    }

    static List<String> ids(List<News> news) {
        return news.stream().map(n -> n.id).collect(Collectors.toList());
    }
}
