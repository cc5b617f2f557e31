/*
 * Binds five TextViews in the MallActivity layout to its fields and sends each one's clicks to a
 * handler method on the same activity. bind must run after the layout is set, because every view
 * is looked up as required. unbind only nulls the fields.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class MallActivity$$ViewBinder<T extends MallActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing view is reported along
    // with what needed it.
    view = finder.findRequiredView(source, R.id.category, "field 'categoryTv' and method 'category'");
    target.categoryTv = finder.castView(view, R.id.category, "field 'categoryTv'");
    // The listener is attached before `view` is reassigned by the next lookup. The debouncing
    // listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.category();
      }
    });
    // The same lookup, cast and click wiring is repeated for each of the other four views, each
    // with its own id and handler.
    view = finder.findRequiredView(source, R.id.zonghe, "field 'salesSortTv' and method 'salesSort'");
    target.salesSortTv = finder.castView(view, R.id.zonghe, "field 'salesSortTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salesSort();
      }
    });
    view = finder.findRequiredView(source, R.id.price_sort, "field 'priceSortTv' and method 'priceSort'");
    target.priceSortTv = finder.castView(view, R.id.price_sort, "field 'priceSortTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceSort();
      }
    });
    view = finder.findRequiredView(source, R.id.sale_time_sort, "field 'timeSortTv' and method 'timeSort'");
    target.timeSortTv = finder.castView(view, R.id.sale_time_sort, "field 'timeSortTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeSort();
      }
    });
    view = finder.findRequiredView(source, R.id.choose, "field 'chooseTv' and method 'choose'");
    target.chooseTv = finder.castView(view, R.id.choose, "field 'chooseTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The click listeners set in bind stay attached to the
    // views and still hold the target.
    target.categoryTv = null;
    target.salesSortTv = null;
    target.priceSortTv = null;
    target.timeSortTv = null;
    target.chooseTv = null;
  }
}
