/*
 * Shows the merchant's products in two tabs. Position 0 holds a ProductOnSaleFragment and position
 * 1 a ProductUnsaleFragment. The adapter titles each tab to match its fragment.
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
import com.obvevio.x5.ui.fragment.ProductOnSaleFragment;
import com.obvevio.x5.ui.fragment.ProductUnsaleFragment;

/**
 * 在售商品
 */
public class MerchantProductsManageActivity extends BaseActivity {


    @Bind(R.id.tablayou)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_boader);
        titleTv.setText("在售商品");
        mViewPager.setAdapter(new CacheFragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment createItem(int position) {
                if (position==0) {
                    return new ProductOnSaleFragment();
                }
                // Any position other than 0 gets the off-sale list. With a count of 2, that is
                // only position 1.
                return new ProductUnsaleFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position==0) {
                   return "在售商品";
                }

                // Same split as createItem, so titles and fragments stay paired.
                return "已下架商品";
            }
        });
        // Runs after setAdapter so that both tabs pick up their titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
