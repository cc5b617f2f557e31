/*
 * Binds BoaderViewHolder's titleTv and numTv to the title and num views of the source, and nulls
 * both on unbind.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class BoaderViewHolder$$ViewBinder<T extends com.obvevio.x5.adapter.BoaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, with the quoted field name in the message.
    view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.num, "field 'numTv'");
    target.numTv = finder.castView(view, R.id.num, "field 'numTv'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.numTv = null;
  }
}
