/*
 * Connects SearchVehicleActivity to its layout: it stores the search box and five sort tabs in
 * their fields, and routes clicks on each tab and on the search icon to the matching activity
 * method. Every listener is debounced, and findRequiredView throws if any id is missing from the
 * layout. unbind clears the six view fields but leaves the listeners on the views.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class SearchVehicleActivity$$ViewBinder<T extends com.obvevio.x5.ui.activity.SearchVehicleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search, "field 'searchEt'");
    // The default_sort view is both stored and clicked, so one lookup feeds the field and the
    // listener.
    view = finder.findRequiredView(source, R.id.default_sort, "field 'defaultSortTv' and method 'defaultSort'");
    target.defaultSortTv = finder.castView(view, R.id.default_sort, "field 'defaultSortTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.defaultSort();
      }
    });
    // The zonghe id fills salesSortTv and calls reduSort. Field, id and method names differ here,
    // so go by the id when changing the layout.
    view = finder.findRequiredView(source, R.id.zonghe, "field 'salesSortTv' and method 'reduSort'");
    target.salesSortTv = finder.castView(view, R.id.zonghe, "field 'salesSortTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.reduSort();
      }
    });
    // Taps on the price tab call priceSort, which flips the price order when the tab is tapped
    // again.
    view = finder.findRequiredView(source, R.id.price_sort, "field 'priceSortTv' and method 'priceSort'");
    target.priceSortTv = finder.castView(view, R.id.price_sort, "field 'priceSortTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.priceSort();
      }
    });
    view = finder.findRequiredView(source, R.id.sale_time_sort, "field 'timeSortTv' and method 'timeSort'");
    target.timeSortTv = finder.castView(view, R.id.sale_time_sort, "field 'timeSortTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.timeSort();
      }
    });
    view = finder.findRequiredView(source, R.id.score, "field 'scoreTv' and method 'scoreSort'");
    target.scoreTv = finder.castView(view, R.id.score, "field 'scoreTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.scoreSort();
      }
    });
    // The search icon has no field; it only gets a listener that calls search().
    view = finder.findRequiredView(source, R.id.search_iv, "method 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.search();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.searchEt = null;
    target.defaultSortTv = null;
    target.salesSortTv = null;
    target.priceSortTv = null;
    target.timeSortTv = null;
    target.scoreTv = null;
  }
}
