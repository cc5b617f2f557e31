/*
 * Binds ShopActivity's views from the layout and wires the menu click to its share method. bind
 * looks each id up as a required view and casts it to the field's type, and unbind clears the four
 * view fields again.
 */
package com.obvevio.x5.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class ShopActivity$$ViewBinder<T extends ShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so bind needs
    // the layout to be set first.
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shopNameTv'");
    target.shopNameTv = finder.castView(view, R.id.shop_name, "field 'shopNameTv'");
    view = finder.findRequiredView(source, R.id.qijiandan, "field 'qijiandianTv'");
    target.qijiandianTv = finder.castView(view, R.id.qijiandan, "field 'qijiandianTv'");
    view = finder.findRequiredView(source, R.id.tablayou, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tablayou, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    // The menu view is not kept in a field; its debounced listener calls target.share, and unbind
    // does not remove that listener.
    view = finder.findRequiredView(source, R.id.menu, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override public void unbind(T target) {
    target.shopNameTv = null;
    target.qijiandianTv = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
