/*
 * Looks up the eleven views of a shopping-cart row (checkbox, shop name, product image and title,
 * minus, count and plus controls, delete, subtotal, dingjin and attribute) and stores each, cast,
 * on ShopcarViewHolder; unbind clears every one of them.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class ShopcarViewHolder$$ViewBinder<T extends ShopcarViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The box view is cast to ImageView, the declared type of mCheckBox, so the layout's box must
    // be an ImageView or a subclass, or castView throws.
    view = finder.findRequiredView(source, R.id.box, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.box, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shopNameTv'");
    target.shopNameTv = finder.castView(view, R.id.shop_name, "field 'shopNameTv'");
    view = finder.findRequiredView(source, R.id.product_image, "field 'productIv'");
    target.productIv = finder.castView(view, R.id.product_image, "field 'productIv'");
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitleTv'");
    target.productTitleTv = finder.castView(view, R.id.product_title, "field 'productTitleTv'");
    // The minus and plus views are cast to TextView, so in the layout they may be any TextView
    // subclass.
    view = finder.findRequiredView(source, R.id.minus, "field 'minusTv'");
    target.minusTv = finder.castView(view, R.id.minus, "field 'minusTv'");
    view = finder.findRequiredView(source, R.id.num, "field 'numTv'");
    target.numTv = finder.castView(view, R.id.num, "field 'numTv'");
    view = finder.findRequiredView(source, R.id.plus, "field 'plusTv'");
    target.plusTv = finder.castView(view, R.id.plus, "field 'plusTv'");
    view = finder.findRequiredView(source, R.id.delete, "field 'deleteIv'");
    target.deleteIv = finder.castView(view, R.id.delete, "field 'deleteIv'");
    view = finder.findRequiredView(source, R.id.total_money, "field 'totalMoneyTv'");
    target.totalMoneyTv = finder.castView(view, R.id.total_money, "field 'totalMoneyTv'");
    view = finder.findRequiredView(source, R.id.total_dingjin, "field 'totalDingjinTv'");
    target.totalDingjinTv = finder.castView(view, R.id.total_dingjin, "field 'totalDingjinTv'");
    view = finder.findRequiredView(source, R.id.attr, "field 'attrTv'");
    target.attrTv = finder.castView(view, R.id.attr, "field 'attrTv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field here drops the holder's references to the row's views once the target
    // is unbound.
    target.mCheckBox = null;
    target.shopNameTv = null;
    target.productIv = null;
    target.productTitleTv = null;
    target.minusTv = null;
    target.numTv = null;
    target.plusTv = null;
    target.deleteIv = null;
    target.totalMoneyTv = null;
    target.totalDingjinTv = null;
    target.attrTv = null;
  }
}
