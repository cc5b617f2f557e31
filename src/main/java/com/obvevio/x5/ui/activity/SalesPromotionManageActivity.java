/*
 * Presents promotion management as two swipeable tabs: the list of existing promotions and the
 * form for publishing one. onCreate sets a pager adapter with a fixed count of two. It then links
 * the tab strip to the pager so the tab titles come from getPageTitle.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.ui.fragment.ReleaseSalesPromotionFragment;
import com.obvevio.x5.ui.fragment.SalesPromotionListFragment;

/**
 * 促销信息管理
 */
public class SalesPromotionManageActivity extends BaseActivity {


    @Bind(R.id.tablayou)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_boader);
        titleTv.setText("促销信息");
        // An offscreen limit of two keeps both pages alive while switching, so the publish form
        // keeps its input while the user looks at the list.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new CacheFragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment createItem(int position) {
                // Any position other than 0 yields the publish form, and with getCount at 2 that
                // is only position 1.
                if (position == 0) {
                    return new SalesPromotionListFragment();
                } else {
                    return new ReleaseSalesPromotionFragment();
                }
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return "所有促销信息";
                } else {
                    return "发布促销信息";
                }
            }


        });
        // Linking after the adapter is set lets the tabs be built from its two titles at once.
        mTabLayout.setupWithViewPager(mViewPager);
    }

}
