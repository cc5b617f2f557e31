/*
 * Connects CrowdfundingDetailActivity to its layout. bind looks up each required view by id and
 * casts it into the activity's fields: the tab indicator and view pager, the cover image, the
 * title, the four figure labels and the progress bar. The support button gets a debouncing click
 * listener that calls target.support(). unbind nulls the nine view fields so they do not hold the
 * views afterwards, while the click listener stays on the button.
 */
package com.obvevio.x5.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class CrowdfundingDetailActivity$$ViewBinder<T extends com.obvevio.x5.ui.activity.CrowdfundingDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_stickynavlayout_indicator, "field 'mTabLayout'");
        target.mTabLayout = (TabLayout) finder.castView(view, R.id.id_stickynavlayout_indicator, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.id_stickynavlayout_viewpager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.id_stickynavlayout_viewpager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.image, "field 'iv'");
        target.iv = (ImageView) finder.castView(view, R.id.image, "field 'iv'");
        view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.yc, "field 'ycTv'");
        target.ycTv = (TextView) finder.castView(view, R.id.yc, "field 'ycTv'");
        view = finder.findRequiredView(source, R.id.mbje, "field 'mbjeTv'");
        target.mbjeTv = (TextView) finder.castView(view, R.id.mbje, "field 'mbjeTv'");
        view = finder.findRequiredView(source, R.id.sysj, "field 'sysjTv'");
        target.sysjTv = (TextView) finder.castView(view, R.id.sysj, "field 'sysjTv'");
        view = finder.findRequiredView(source, R.id.zcrs, "field 'zcrsTv'");
        target.zcrsTv = (TextView) finder.castView(view, R.id.zcrs, "field 'zcrsTv'");
        view = finder.findRequiredView(source, R.id.progress, "field 'mProgressBar'");
        target.mProgressBar = (ProgressBar) finder.castView(view, R.id.progress, "field 'mProgressBar'");
        // The description names the bound method, so a layout without the support view fails with
        // a message that points to support.
        view = finder.findRequiredView(source, R.id.support, "method 'support'");
        // The debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap opens the level list once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.support();
          }
        });
    }

    @Override public void unbind(T target) {
        target.mTabLayout = null;
        target.mViewPager = null;
        target.iv = null;
        target.titleTv = null;
        target.ycTv = null;
        target.mbjeTv = null;
        target.sysjTv = null;
        target.zcrsTv = null;
        target.mProgressBar = null;
    }
}
