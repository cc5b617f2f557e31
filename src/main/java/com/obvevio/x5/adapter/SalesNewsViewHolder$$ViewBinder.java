/*
 * Binds the single title view of SalesNewsViewHolder, throwing if the layout lacks it, and nulls
 * the field on unbind.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class SalesNewsViewHolder$$ViewBinder<T extends SalesNewsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
  }
}
