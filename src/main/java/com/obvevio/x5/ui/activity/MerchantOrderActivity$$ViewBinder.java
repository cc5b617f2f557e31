/*
 * Binds MerchantOrderActivity's tab strip and pager to the views with ids tablayou and viewpager.
 * ButterKnife's findRequiredView throws if either id is missing from the inflated layout. unbind
 * clears both fields.
 */
package com.obvevio.x5.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class MerchantOrderActivity$$ViewBinder<T extends MerchantOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view in source and casts it to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tablayou, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tablayou, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
