/*
 * Connects the merchants tab's city label to its field and click handler: bind looks up the
 * menu_text view, stores it in cityTv and routes debounced taps to city(), while unbind clears
 * that field after the base list bindings are released.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerListFragment$$ViewBinder;

public class TabMerchantsFragment$$ViewBinder<T extends TabMerchantsFragment> extends BaseRecyclerListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The lookup fails with a message naming cityTv and city() if the layout lacks menu_text, so
    // the field and handler are never left unset.
    view = finder.findRequiredView(source, R.id.menu_text, "field 'cityTv' and method 'city'");
    target.cityTv = finder.castView(view, R.id.menu_text, "field 'cityTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.city();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.cityTv = null;
  }
}
