/*
 * Butter Knife view binder: bind finds the required view with id list in the source, casts it to
 * ExpandableListView and stores it in the target's mExpandableListView, and unbind sets that field
 * back to null.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class AreaBoaderListFragment$$ViewBinder<T extends AreaBoaderListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mExpandableListView'");
    target.mExpandableListView = (ExpandableListView) finder.castView(view, R.id.list, "field 'mExpandableListView'");
  }

  @Override public void unbind(T target) {
    target.mExpandableListView = null;
  }
}
