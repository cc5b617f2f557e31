/*
 * Binds the title text and the list view of a ChooseBrandDialog layout to the dialog's fields,
 * each required by id, and clears both fields in unbind.
 */
package com.obvevio.x5.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class ChooseBrandDialog$$ViewBinder<T extends ChooseBrandDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;

    target.mListView = null;
  }
}
