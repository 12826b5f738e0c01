/*
 * Keeps its pages in two parallel lists: addFrag appends a fragment and its title upper-cased with
 * the default locale, and position i returns fragment i and title i. getCount reports how many
 * fragments were added.
 */
package velvorio.ms.werder_app_android.ui.matchdate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchDatesPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public MatchDatesPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFrag(Fragment frag, String title) {
        fragments.add(frag);
        titles.add(title.toUpperCase());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
