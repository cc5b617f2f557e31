/*
 * Binds only the image, name and money views for ShopVehicleViewHolder2, which has no sold-count
 * field, and clears those three on unbind.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class ShopVehicleViewHolder2$$ViewBinder<T extends ShopVehicleViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws when the id is absent from the source layout, naming the field
    // it was meant for.
    view = finder.findRequiredView(source, R.id.image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.name, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.name, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.money, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.money, "field 'moneyTv'");
  }

  @Override
  public void unbind(T target) {
    target.mImageView = null;
    target.titleTv = null;
    target.moneyTv = null;
  }
}
