/*
 * Forum board browser with a tab strip over a pager of four board lists. The tab that opens first
 * comes from the "position" intent extra, and the same value picks the screen title. The page at
 * index 1 is the area board list, and every other index builds a generic board list for its own
 * index. The ButterKnife-bound views must be in place before the adapter and tabs are set up.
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
import com.obvevio.x5.ui.fragment.AreaBoaderListFragment;
import com.obvevio.x5.ui.fragment.BoaderListFragment;

public class ForumBorderActivity extends BaseActivity {
    @Bind(R.id.tablayou)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;

    String[] titles = new String[]{"主题论坛", "地区论坛", "品牌论坛", "俱乐部"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_boader);
        // The default is 0. The value indexes titles, so it must lie in 0..3 or the next line
        // throws.
        int position = getIntent().getIntExtra("position", 0);

        titleTv.setText(titles[position]);

        mViewPager.setAdapter(new CacheFragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment createItem(int position) {
                // Index 1 is the area list, so getInstance only ever receives 0, 2 or 3.
                if (position == 1)
                    return new AreaBoaderListFragment();
                return BoaderListFragment.getInstance(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public int getCount() {
                // Matches the four entries in titles, which getPageTitle indexes by position.
                return 4;
            }
        });

        // Runs after setAdapter so the tabs are built from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);

        // Opens on the requested tab, for example position 2 selects the third tab.
        mViewPager.setCurrentItem(position);
    }

}
