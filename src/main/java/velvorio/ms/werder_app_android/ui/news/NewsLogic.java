/*
 * Holds the news feed in static lists shared by everything that reads them. distributeNews splits
 * each fetched batch into stage items, list items and a text-only copy list, appends them to what
 * is already loaded, then inserts ad placeholders. clearNewsLists must run before a fresh first
 * page, because it also resets the paging offset.
 */
package velvorio.ms.werder_app_android.ui.news;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.data.enums.NewsDetailType;
import velvorio.ms.werder_app_android.data.enums.NewsType;
import velvorio.ms.werder_app_android.data.news.News;

public class NewsLogic {
    public static List<News> listNews = new ArrayList<>();
    public static ArrayList<News> textNewsList = new ArrayList<>();
    public static List<News> stageNews = new ArrayList<>();
    public static int newsOffset = 0;
    public static int newsY = 0;

    public static void distributeNews(List<News> newsList) {
        ArrayList<News> stageNewsTemp = new ArrayList<>();
        ArrayList<News> _listNews = new ArrayList<>();
        ArrayList<News> _textNewsList = new ArrayList<>();
        for (News news : newsList) {
            if (news.getType() == NewsType.NEWS.getId()) {
                // Only plain NEWS items get a reduced copy (parent id, id, title) for the text
                // list. They are still routed to stage or list below.
                _textNewsList.add(new News(news.getParent_id(), news.getId(), news.getTitle(), NewsDetailType.UNKNOWN));
            }
            if (news.getStage() == 1) {
                stageNewsTemp.add(news);
            } else {
                _listNews.add(news);
            }
        }
        textNewsList.addAll(_textNewsList);
        listNews.addAll(_listNews);
        stageNews.addAll(stageNewsTemp);
        populateAds();
        // The offset counts fetched items only, not the inserted ads. For example, 3 stage items
        // plus 12 list items add 15.
        newsOffset = newsOffset + stageNewsTemp.size() + _listNews.size();
    }

    public static void clearNewsLists() {
        listNews.clear();
        stageNews.clear();
        textNewsList.clear();
        newsOffset = 0;
        newsY = 0;
    }

    public static boolean hasContent() {
        if (stageNews == null && listNews == null) {
            return false;
        }
        if (stageNews == null) {
            return listNews.isEmpty();
        }
        if (listNews == null) {
            return stageNews.isEmpty();
        }
        return !(stageNews.isEmpty() && listNews.isEmpty());
    }

    public static void populateAds() {
        // Puts an ad five slots after the last ad already in the list, or at index 4 if there is
        // none, and repeats while the list is longer than that index. With 10 items: an ad goes in
        // at 4, then at 9 (size 11 > 9), then posAd becomes 14, which is not below size 12, so it
        // stops.
        int posAd = 4;
        for (int i = 0; i < listNews.size(); i++) {
            if (listNews.get(i).getType() == NewsType.ADVERTISING.getId()) {
                posAd = i + 5;
            }
        }

        if (listNews.size() > posAd) {
            News adNews = new News();
            adNews.setType(NewsType.ADVERTISING.getId());
            listNews.add(posAd, adNews);
            populateAds();
        }
    }
}
