/*
 * onCreate builds the tabs from the saved filter. After that, every effective change in the filter
 * dialog saves the filter and rebuilds all tabs. socialFilter is shared by the tab setup, the
 * query string and the dialog callbacks. showFilterDialog creates filterDialogBuilder, which
 * setChecked needs, so the dialog must have been shown before its callbacks arrive.
 */
package velvorio.ms.werder_app_android.ui.social;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.social.SocialCategory;
import velvorio.ms.werder_app_android.data.social.SocialType;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.matchdate.MatchDatesPagerAdapter;

/**
 * The social stream: one tab per {@link SocialCategory}; the filter dialog chooses the channels (Twitter, Facebook,
 * Instagram) of all tabs but YouTube's. The choice is kept in the preferences.
 */
public class SocialStreamActivity extends DrawerActivity {

    public static final String KEY_FILTER = "velvorio.ms.werder_app_android.ui.social.FILTER";
    /**
     * YouTube is not among these, so it is never read from the preferences and never offered as a
     * checkbox here.
     */
    public static final EnumSet<SocialType> FILTER_TYPES = EnumSet.of(SocialType.TWITTER, SocialType.FACEBOOK, SocialType.INSTAGRAM);

    @BindView(R.id.appbarLayout) public AppBarLayout appBarLayout;
    @BindView(R.id.sliding_tabs) public TabLayout tabLayout;
    @BindView(R.id.viewpager) public ViewPager viewPager;

    /**
     * Kept non-empty by this class: onCreate falls back to all three channels, and the dialog
     * callback refuses to remove the last one.
     */
    public EnumSet<SocialType> socialFilter;
    /**
     * Null until the filter dialog is first shown.
     */
    public SocialFilterDialogBuilder filterDialogBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_stream);
        setItemChecked(R.id.drawer_social);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(R.string.social_stream);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        socialFilter = EnumSet.noneOf(SocialType.class);
        // On the first start nothing is saved (null), so every filter channel is taken. A saved
        // set such as only Twitter's value yields just TWITTER.
        Set<String> saved = PreferenceManager.getDefaultSharedPreferences(this).getStringSet(KEY_FILTER, null);
        for (SocialType type : FILTER_TYPES) {
            if (saved == null || saved.contains(type.getTypeValue())) {
                socialFilter.add(type);
            }
        }
        // A saved set that names none of the three channels would leave the filter empty, so all
        // three are restored.
        if (socialFilter.isEmpty()) {
            socialFilter.addAll(FILTER_TYPES);
        }
        setupTabs();
    }

    /**
     * (Re)creates the tabs, each with the current filter, and stays on the tab shown.
     */
    public void setupTabs() {
        // A new adapter puts the pager back on its first page, so the shown tab is read first and
        // restored without animation. On the first call it is 0.
        int current = viewPager.getCurrentItem();
        MatchDatesPagerAdapter adapter = new MatchDatesPagerAdapter(getSupportFragmentManager());
        for (SocialCategory category : SocialCategory.values()) {
            // Each tab gets its own copy, so the fragments of a rebuilt tab carry the filter as it
            // was at that rebuild.
            EnumSet<SocialType> types = category == SocialCategory.YOUTUBE ? EnumSet.of(SocialType.YOUTUBE) : EnumSet.copyOf(socialFilter);
            adapter.addFrag(SocialContentFragment.newInstance(category, types), category.getResolvedTitle(getResources()));
        }
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(current, false);
    }

    /**
     * @return the channels of the filter for the API's filterByType, e.g. "twitter,facebook"
     */
    public String setupSocialMediaQuery() {
        ArrayList<String> types = new ArrayList<>();
        // EnumSet iterates in the order SocialType declares its constants, so the query's order
        // does not depend on the order the channels were checked.
        for (SocialType type : socialFilter) {
            types.add(type.getTypeValue());
        }
        return TextUtils.join(",", types);
    }

    /**
     * A channel was (un)checked in the filter dialog: the filter and the lists change. The last checked channel
     * stays checked.
     */
    public void selectedSocialTypeInFilterDialog(SocialType type, boolean checked) {
        // When the only remaining channel is unchecked, its checkbox is set back and nothing is
        // saved or rebuilt.
        if (!checked && socialFilter.size() == 1 && socialFilter.contains(type)) {
            setChecked(type);
            return;
        }
        // add and remove return false when the set did not change, so a repeated check or uncheck
        // neither saves nor rebuilds the tabs.
        if (checked ? !socialFilter.add(type) : !socialFilter.remove(type)) {
            return;
        }
        Set<String> saved = new HashSet<>();
        for (SocialType socialType : socialFilter) {
            saved.add(socialType.getTypeValue());
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putStringSet(KEY_FILTER, saved);
        // apply writes the preferences in the background. The in-memory filter is already updated,
        // so the rebuild does not wait for the write.
        editor.apply();
        setupTabs();
    }

    public void setChecked(SocialType type) {
        switch (type) {
            case TWITTER:
                filterDialogBuilder.setTwitterChecked(true);
                break;
            case FACEBOOK:
                filterDialogBuilder.setFacebookChecked(true);
                break;
            case INSTAGRAM:
                filterDialogBuilder.setInstagramChecked(true);
                break;
            // Only the three dialog channels have checkboxes, so any other type is ignored.
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.social_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showFilterDialog() {
        // A fresh builder each time makes the checkboxes start from the current filter.
        filterDialogBuilder = new SocialFilterDialogBuilder(this, R.layout.dialog_social_filter, this);
        filterDialogBuilder.setTitle(R.string.filter);
        filterDialogBuilder.setTwitterChecked(socialFilter.contains(SocialType.TWITTER));
        filterDialogBuilder.setFacebookChecked(socialFilter.contains(SocialType.FACEBOOK));
        filterDialogBuilder.setInstagramChecked(socialFilter.contains(SocialType.INSTAGRAM));
        // OK only closes the dialog, because each check has already been applied when it was made.
        filterDialogBuilder.setPositiveButton(R.string.button_ok, (dialog, which) -> dialog.dismiss());
        filterDialogBuilder.show();
    }
}
