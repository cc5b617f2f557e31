/*
 * Shows a user's orders in two swipeable tabs, unpaid and paid, each backed by an
 * OrderListFragment. The 'ordertype' extra sets the screen title and is passed to each page's
 * fragment along with that page's index, so both tabs list orders of the same type.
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
import com.obvevio.x5.ui.fragment.OrderListFragment;

public class OrderListActivity extends BaseActivity {
    @Bind(R.id.tablayou)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    int ordertype;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_boader);
        ordertype=getIntent().getIntExtra("ordertype",0);
        // ordertype 0 shows the "my orders" title; any other value shows the crowdfunding orders
        // title.
        titleTv.setText(ordertype==0?"我的订单":"众筹订单");
        mViewPager.setAdapter(new CacheFragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment createItem(int i) {
                // The page index (0 for unpaid, 1 for paid, matching getPageTitle) and ordertype
                // are the fragment's only inputs.
                return OrderListFragment.getInstance(i,ordertype);
            }

            @Override
            public int getCount() {
                // Fixed at two pages, matching the two titles below.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return "未付款的订单";
                } else {
                    return "已付款的订单";
                }
            }

        });
        // Creates one tab per adapter page, labelled from getPageTitle, and keeps tab selection
        // and page swipes in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

}
