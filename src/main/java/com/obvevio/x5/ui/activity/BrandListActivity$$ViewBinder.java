/*
 * Binds a BrandListActivity: the pinned section is kept as a plain View, and the search box and
 * letter index are cast to their field types. The search icon and menu views get debounced click
 * listeners that call search() and menu(). unbind clears only the three view fields, because the
 * two click-only views are never stored.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class BrandListActivity$$ViewBinder<T extends BrandListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pinned_section, "field 'pinnedView'");
    // No cast is needed because the field is declared as a plain View.
    target.pinnedView = view;
    view = finder.findRequiredView(source, R.id.search, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.letter_list, "field 'mLetterListView'");
    target.mLetterListView = finder.castView(view, R.id.letter_list, "field 'mLetterListView'");
    view = finder.findRequiredView(source, R.id.search_iv, "method 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = finder.findRequiredView(source, R.id.menu, "method 'menu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu();
      }
    });
  }

  @Override public void unbind(T target) {
    target.pinnedView = null;
    target.searchEt = null;
    target.mLetterListView = null;
  }
}
