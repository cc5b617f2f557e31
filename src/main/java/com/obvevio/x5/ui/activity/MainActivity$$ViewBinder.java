/*
 * Binds the tab RadioGroup to its view by required id and clears the reference on unbind; no click
 * handlers are attached.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRadioGroup = finder.castView((View) finder.findRequiredView(source, R.id.tabs_radio_group, "field 'mRadioGroup'"), R.id.tabs_radio_group, "field 'mRadioGroup'");
  }

  @Override public void unbind(T target) {
    target.mRadioGroup = null;
  }
}
