/*
 * Connects SearchArticleActivity to its layout: it looks up the search text box and stores it in
 * searchEt, and makes taps on the search icon call search() through a debounced click listener.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class SearchArticleActivity$$ViewBinder<T extends com.obvevio.x5.ui.activity.SearchArticleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, so both views must exist.
    view = finder.findRequiredView(source, R.id.search, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search, "field 'searchEt'");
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
  }
}
