/*
 * Binds the required view with id text to the fragment's mTextView field when the layout is bound,
 * and sets that field back to null on unbind.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class ProductSalePolicyFragment$$ViewBinder<T extends com.obvevio.x5.ui.fragment.ProductSalePolicyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.text, "field 'mTextView'");
  }

  @Override public void unbind(T target) {
    target.mTextView = null;
  }
}
