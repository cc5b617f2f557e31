/*
 * Lays out the merchant's order comments in three tabs, each a MerchantOrderCommentListFragment
 * created with its tab index. The tab labels come from the adapter's page titles.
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
import com.obvevio.x5.ui.fragment.MerchantOrderCommentListFragment;

/**
 * 订单评论管理
 */
public class MerchantOrderCommentMangeActivity extends BaseActivity {


    @Bind(R.id.tablayou)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_boader);
        titleTv.setText("评论管理");
        // Keeps up to two pages on each side of the current one. With three tabs, every fragment
        // stays attached whichever tab is shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new CacheFragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment createItem(int position) {
                return MerchantOrderCommentListFragment.getInstance(position);
            }

            @Override
            public int getCount() {
                // Kept in step with getPageTitle.
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Every position above 1 gets the last title, so a larger count needs another
                // branch here.
                if (position == 0) {
                    return "回复评价";
                } else if (position==1) {
                    return "已回复";
                }else{
                    return "未回复";
                }
            }
        });
        // Called after setAdapter so the tabs are built from the adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
