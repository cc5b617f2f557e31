/*
 * Hosts two tabbed pages under the "my Q&A" title: the user's own questions and the questions they
 * took part in. onCreate builds a CacheFragmentStatePagerAdapter whose createItem, getCount and
 * getPageTitle agree on exactly two positions. It attaches the adapter to the pager and links the
 * tab strip to it, so the tab labels come from getPageTitle. onActivityResult passes every result
 * on to the fragment on the current page.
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
import com.obvevio.x5.ui.fragment.MyAnswerListFragment;
import com.obvevio.x5.ui.fragment.MyQuestionListFragment;

public class MyQuestionActivity extends BaseActivity {

    @Bind(R.id.tablayou)
    TabLayout mTabLayout;

    @Bind(R.id.viewpager)
    ViewPager mViewPager;

    CacheFragmentStatePagerAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_boader);
        titleTv.setText("我的问答");
        adapter = new CacheFragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment createItem(int position) {
                // Position 0 is the question list; any other position, which can only be 1 because
                // getCount returns 2, is the answer list.
                if (position == 0) {
                    return new MyQuestionListFragment();
                } else {
                    return new MyAnswerListFragment();
                }
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return "我的提问";
                } else {
                    return "我参与的";
                }
            }
        };
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getItemAt reads the fragment the adapter cached for the visible page, so only that
        // page's fragment receives the result.
        adapter.getItemAt(mViewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }
}
