/*
 * Binds VehicleQAFragment's tab layout, pager and count text to views in the inflated layout, and
 * routes clicks on the ask view to target.ask(); unbind clears the three view fields.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class VehicleQAFragment$$ViewBinder<T extends com.obvevio.x5.ui.fragment.VehicleQAFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tablayou, "field 'mTabLayout'"), R.id.tablayou, "field 'mTabLayout'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'"), R.id.viewpager, "field 'mViewPager'");
    target.numTv = finder.castView(finder.findRequiredView(source, R.id.hdnum, "field 'numTv'"), R.id.hdnum, "field 'numTv'");
    // findRequiredView throws if the id is missing from the layout, and the debouncing listener
    // drops repeated clicks that arrive in quick succession.
    View askView = finder.findRequiredView(source, R.id.ask, "method 'ask'");
    askView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.ask();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
    target.numTv = null;
  }
}
