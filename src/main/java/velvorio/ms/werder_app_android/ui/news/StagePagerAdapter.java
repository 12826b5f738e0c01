/*
 * Feeds news items to a view pager, one new StageFragment per position, and gives each page the
 * same segments list. The lists are kept by reference, so the count follows the caller's newsList.
 */
package velvorio.ms.werder_app_android.ui.news;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.data.news.News;

public class StagePagerAdapter extends FragmentStatePagerAdapter {

    public List<News> newsList;
    public ArrayList<News> segments;

    public StagePagerAdapter(FragmentManager fm, ArrayList<News> newsList, ArrayList<News> segments) {
        super(fm);
        this.newsList = newsList;
        this.segments = segments;
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return StageFragment.getInstance(newsList.get(position), segments);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE rebuilds every page on notifyDataSetChanged, so replaced items never show
        // stale fragments.
        return POSITION_NONE;
    }
}
