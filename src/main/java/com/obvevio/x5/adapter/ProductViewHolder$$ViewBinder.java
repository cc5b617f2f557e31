/*
 * Looks up the image, name, money and number views of ProductViewHolder in the source and assigns
 * them, cast, to its fields; unbind sets all four back to null.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class ProductViewHolder$$ViewBinder<T extends ProductViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws here and names the field, so the holder never receives a null view.
    view = finder.findRequiredView(source, R.id.image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.name, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.name, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.money, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.money, "field 'moneyTv'");
    view = finder.findRequiredView(source, R.id.number, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number, "field 'numberTv'");
  }

  @Override
  public void unbind(T target) {
    target.mImageView = null;
    target.titleTv = null;
    target.moneyTv = null;
    target.numberTv = null;
  }
}
