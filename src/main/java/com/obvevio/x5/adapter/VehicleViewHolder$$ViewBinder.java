/*
 * Fills and clears the four view fields of a VehicleViewHolder through ButterKnife's ViewBinder
 * interface. bind finds each id in the source, checks the type and assigns the package-private
 * field of the same name, and unbind nulls those fields.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class VehicleViewHolder$$ViewBinder<T extends VehicleViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id and castView on a wrong type, and the quoted field
    // name is reported in the error.
    view = finder.findRequiredView(source, R.id.image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.name, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.name, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.money, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.money, "field 'moneyTv'");
    view = finder.findRequiredView(source, R.id.number, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number, "field 'numberTv'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
    target.titleTv = null;
    target.moneyTv = null;
    target.numberTv = null;
  }
}
