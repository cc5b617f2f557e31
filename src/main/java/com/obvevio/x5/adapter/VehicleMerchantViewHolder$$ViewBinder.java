/*
 * Fills the view fields of a VehicleMerchantViewHolder from its item layout and clears them again,
 * through ButterKnife's ViewBinder interface. bind looks up each id in the source, checks the
 * view's type and assigns it to the holder's package-private field of the same name, which ties
 * this class to the holder's package. unbind nulls the same seven fields.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class VehicleMerchantViewHolder$$ViewBinder<T extends VehicleMerchantViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks the id, and castView fails on a type mismatch;
    // the quoted field name appears in either error.
    view = finder.findRequiredView(source, R.id.merchant_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.merchant_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.contract, "field 'qqTv'");
    target.qqTv = finder.castView(view, R.id.contract, "field 'qqTv'");
    view = finder.findRequiredView(source, R.id.price, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.address, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.contract_seller, "field 'contractSellerTv'");
    target.contractSellerTv = finder.castView(view, R.id.contract_seller, "field 'contractSellerTv'");
    view = finder.findRequiredView(source, R.id.enter_shop, "field 'enterShopTv'");
    target.enterShopTv = finder.castView(view, R.id.enter_shop, "field 'enterShopTv'");
    // The daohang view is cast to LinearLayout, so the layout has to declare it as a LinearLayout
    // or a subclass, or castView fails.
    view = finder.findRequiredView(source, R.id.daohang, "field 'danhangLayout'");
    target.danhangLayout = finder.castView(view, R.id.daohang, "field 'danhangLayout'");
  }

  @Override public void unbind(T target) {
    target.nameTv = null;
    target.qqTv = null;
    target.priceTv = null;
    target.addressTv = null;
    target.contractSellerTv = null;
    target.enterShopTv = null;
    target.danhangLayout = null;
  }
}
