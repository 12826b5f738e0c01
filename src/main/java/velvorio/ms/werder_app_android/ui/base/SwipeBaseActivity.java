/*
 * Adds to TeamSelectActivity a ViewPagerOnOff bound from the matchcenter_viewpager view;
 * SwipeBaseFragment.disableRotation enables its paging.
 */
package velvorio.ms.werder_app_android.ui.base;

import butterknife.BindView;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.view.ViewPagerOnOff;

public abstract class SwipeBaseActivity extends TeamSelectActivity {

    @BindView(R.id.matchcenter_viewpager) public ViewPagerOnOff viewPager;

}
