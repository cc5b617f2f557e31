/*
 * Connects the three WheelView fields of a ChooseCityDialog to the province, city and quxian views
 * of its layout. Debounced clicks on the confirm view are routed to the dialog's confim method.
 * unbind clears the wheel fields but leaves the click listener in place.
 */
package com.obvevio.x5.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class ChooseCityDialog$$ViewBinder<T extends ChooseCityDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.province, "field 'provinceWv'");
    target.provinceWv = finder.castView(view, R.id.province, "field 'provinceWv'");
    view = finder.findRequiredView(source, R.id.city, "field 'cityWv'");
    target.cityWv = finder.castView(view, R.id.city, "field 'cityWv'");
    view = finder.findRequiredView(source, R.id.quxian, "field 'quxianWv'");
    target.quxianWv = finder.castView(view, R.id.quxian, "field 'quxianWv'");
    view = finder.findRequiredView(source, R.id.confirm, "method 'confim'");
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a rapid
    // double tap does not call confim twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.confim();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.provinceWv = null;

    target.cityWv = null;

    target.quxianWv = null;
  }
}
