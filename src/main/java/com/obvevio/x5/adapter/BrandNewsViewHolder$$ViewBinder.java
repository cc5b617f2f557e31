/*
 * Binds BrandNewsViewHolder's titleTv to the view with id title in the source, and clears the
 * field on unbind; findRequiredView throws if that view is missing.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class BrandNewsViewHolder$$ViewBinder<T extends com.obvevio.x5.adapter.BrandNewsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
  }
}
