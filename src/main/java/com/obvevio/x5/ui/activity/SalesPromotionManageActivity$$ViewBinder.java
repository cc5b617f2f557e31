/*
 * Attaches the promotion screen's tab strip and view pager to the activity's two fields. Both are
 * required, so binding fails with the field name if the layout lacks either id. unbind clears
 * both.
 */
package com.obvevio.x5.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class SalesPromotionManageActivity$$ViewBinder<T extends com.obvevio.x5.ui.activity.SalesPromotionManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tablayou, "field 'mTabLayout'"), R.id.tablayou, "field 'mTabLayout'");
    target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'"), R.id.viewpager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
