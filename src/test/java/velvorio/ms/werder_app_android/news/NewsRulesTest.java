/*
 * Tests of NewsLogic.distributeNews and NewsDetailsAdapter's neighbour links, built from News
 * objects made in the test, with no backend involved. distributeNews sorts items by stage and type
 * into NewsLogic's static stage, list and text news lists, adds ad slots to the list, and advances
 * newsOffset. The adapter reads the static text news list to find the next and previous article
 * ids. The lists are cleared before each test, and the later calls in a test build on the lists
 * that the earlier calls filled.
 */
package velvorio.ms.werder_app_android.news;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import velvorio.ms.werder_app_android.data.enums.NewsDetailType;
import velvorio.ms.werder_app_android.data.enums.NewsType;
import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.ui.news.NewsLogic;
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsAdapter;

import static org.junit.Assert.assertEquals;

/** NewsLogic's rules: stage, list and text news (previous/next of an article), and the ad slots in the list. */
@RunWith(RobolectricTestRunner.class)
public class NewsRulesTest {

    @Before
    public void clear() {
        // The lists are static, so each test would otherwise start with the news of the test
        // before.
        NewsLogic.clearNewsLists();
    }

    static News news(String parentId, NewsType type, int stage) {
        // The id is the parent id with "id" in front, and the title is "title " followed by the
        // parent id; a null parentId still gives a News object.
        News news = new News(parentId, "id" + parentId, "title " + parentId, NewsDetailType.UNKNOWN);
        news.setType(type.getId());
        news.setStage(stage);
        return news;
    }

    /**
     * count plain NEWS items with stage 0 and parent ids from, from + 1, up to from + count - 1.
     */
    static List<News> page(int from, int count) {
        List<News> page = new ArrayList<>();
        for (int i = from; i < from + count; i++) {
            page.add(news(String.valueOf(i), NewsType.NEWS, 0));
        }
        return page;
    }

    static String types(List<News> list) {
        // One letter per entry, "A" for an ad slot and "n" for anything else, so slot positions
        // read as a string.
        return list.stream().map(n -> n.getType() == NewsType.ADVERTISING.getId() ? "A" : "n").collect(Collectors.joining());
    }

    @Test
    public void stageItemsGoToThePagerOthersToTheListTextNewsToPreviousNext() {
        NewsLogic.distributeNews(List.of(news("1", NewsType.NEWS, 1), news("2", NewsType.VIDEO, 1),
                news("3", NewsType.GALLERY, 0), news("4", NewsType.NEWS, 0)));

        // Items with stage 1 go to the stage list in input order, and items with stage 0 go to the
        // list.
        assertEquals(List.of("1", "2"), NewsLogic.stageNews.stream().map(News::getParent_id).collect(Collectors.toList()));
        assertEquals(List.of("3", "4"), NewsLogic.listNews.stream().map(News::getParent_id).collect(Collectors.toList()));
        // Only NEWS-type items become text news, whatever their stage; the video and the gallery
        // item are left out.
        assertEquals(List.of("1", "4"), NewsLogic.textNewsList.stream().map(News::getParent_id).collect(Collectors.toList()));
        // The offset counts all four input items, stage items included.
        assertEquals(4, NewsLogic.newsOffset);
    }

    @Test
    public void anAdSlotFollowsEveryFourRowsAlsoOverLaterPages() {
        NewsLogic.distributeNews(page(0, 4));
        assertEquals("nnnn", types(NewsLogic.listNews));                     // no slot at the end
        NewsLogic.distributeNews(page(4, 6));
        // Ten rows after the two calls: the slot pattern continues over the page boundary, with
        // slots after rows 4 and 8.
        assertEquals("nnnnAnnnnAnn", types(NewsLogic.listNews));
        NewsLogic.distributeNews(page(10, 10));
        // Twenty rows: slots after rows 4, 8, 12 and 16, and as with four rows none after the last
        // row.
        assertEquals("nnnnAnnnnAnnnnAnnnnAnnnn", types(NewsLogic.listNews));
        assertEquals(20, NewsLogic.newsOffset);                                // the slots are not counted
    }

    @Test
    public void anArticleLinksTheTextNewsBeforeAndAfterIt() {
        // The text news list becomes 1, 2, 3, because the video 9 is left out of it.
        NewsLogic.distributeNews(List.of(news("1", NewsType.NEWS, 1), news("9", NewsType.VIDEO, 0),
                news("2", NewsType.NEWS, 0), news("3", NewsType.NEWS, 0)));

        NewsDetailsAdapter middle = adapter("2", new News());
        assertEquals("3", middle.nextNewsId);
        assertEquals("1", middle.previousNewsId);
        // The items list holds the segment at index 0, then the NEXT row, then the PREVIOUS row.
        assertEquals(NewsDetailType.NEXT.getId(), middle.items.get(1).getType());
        assertEquals(NewsDetailType.PREVIOUS.getId(), middle.items.get(2).getType());
        // The first text news has no previous neighbour, and the adapter marks that with "-1".
        assertEquals("-1", adapter("1", new News()).previousNewsId);
        NewsDetailsAdapter last = adapter("3", new News());
        assertEquals("-1", last.nextNewsId);
        // The last text news gets "-1" as next and only the PREVIOUS row, so its items are the
        // segment plus one.
        assertEquals(2, last.items.size());

        News error = new News();
        error.setErrorNews(true);
        assertEquals(1, adapter("2", error).items.size());                     // an unknown article: no links

        NewsLogic.distributeNews(List.of(news(null, NewsType.NEWS, 0)));        // a text news without parent id
        // A text news appended with a null parent id leaves 3 as the next neighbour of 2.
        assertEquals("3", adapter("2", new News()).nextNewsId);
    }

    static NewsDetailsAdapter adapter(String parentId, News segment) {
        // The one segment goes into a mutable ArrayList, because the adapter's items grow beyond
        // it.
        ArrayList<News> segments = new ArrayList<>(List.of(segment));
        return new NewsDetailsAdapter(segments, NewsLogic.textNewsList, RuntimeEnvironment.getApplication(), parentId, null);
    }
}
