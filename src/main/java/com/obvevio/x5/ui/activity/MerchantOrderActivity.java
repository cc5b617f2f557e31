/*
 * Shows a merchant's orders in five tabs, each a MerchantOrderListFragment created with its tab
 * index. The TabLayout takes its labels from the pager adapter. The adapter is kept in a field so
 * that onActivityResult can pass results to the fragment on the visible page.
 */
package com.obvevio.x5.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.ui.fragment.MerchantOrderListFragment;

/**
 * 订单管理
 */
public class MerchantOrderActivity extends BaseActivity {


    @Bind(R.id.tablayou)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Stays null until onCreate assigns it; onActivityResult checks for that before using it.
     */
    CacheFragmentStatePagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_boader);
        titleTv.setText("订单管理");
        adapter = new CacheFragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment createItem(int position) {
                return MerchantOrderListFragment.getInstance(position);
            }

            @Override
            public int getCount() {
                // Must agree with getPageTitle: positions 0 to 3 have their own labels, and any
                // higher position takes the last one.
                return 5;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return "全部";
                } else if (position == 1) {
                    return "未付款";
                } else if (position == 2) {
                    return "未发货";
                } else if (position == 3) {
                    return "未签收";
                } else {
                    return "已签收";
                }

            }
        };
        // The adapter is set first because setupWithViewPager builds the tabs from the adapter's
        // count and page titles.
        mViewPager.setAdapter(adapter);

        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The current page index selects the fragment. The null check skips forwarding when the
        // adapter holds no fragment for that page.
        if (adapter != null && adapter.getItemAt(mViewPager.getCurrentItem())!=null) {
            adapter.getItemAt(mViewPager.getCurrentItem()).onActivityResult(requestCode,
                    resultCode, data);
        }
    }
}
