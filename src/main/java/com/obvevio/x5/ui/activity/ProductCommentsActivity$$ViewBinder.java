/*
 * Looks up ProductCommentsActivity's radio group and pager as required views and assigns them to
 * its fields; unbind clears both, and no click handlers are bound.
 */
package com.obvevio.x5.ui.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class ProductCommentsActivity$$ViewBinder<T extends ProductCommentsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views.
    target.mRadioGroup = null;
    target.mViewPager = null;
  }
}
