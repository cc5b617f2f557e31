/*
 * Binds BrandViewHolder's titleTv and mImageView to the title and image views of the source, and
 * nulls both on unbind.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class BrandViewHolder$$ViewBinder<T extends com.obvevio.x5.adapter.BrandViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
    // castView converts the found view to mImageView's declared ImageView type, and a missing
    // image id makes the lookup throw.
    view = finder.findRequiredView(source, R.id.image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image, "field 'mImageView'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.mImageView = null;
  }
}
