/*
 * Looks up the menu_text view, stores it in rightTv and clears the field again on unbind;
 * findRequiredView throws if the view is missing.
 */
package com.obvevio.x5.ui.activity;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class SelectPicActivity$$ViewBinder<T extends com.obvevio.x5.ui.activity.SelectPicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.rightTv = finder.castView(finder.findRequiredView(source, R.id.menu_text, "field 'rightTv'"), R.id.menu_text, "field 'rightTv'");
  }

  @Override
  public void unbind(T target) {
    target.rightTv = null;
  }
}
