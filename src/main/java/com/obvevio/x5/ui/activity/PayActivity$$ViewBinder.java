/*
 * Binds PayActivity's annotated view fields and click handlers to the inflated layout. bind looks
 * up each required view by resource id, casts it into the matching field on the target, and
 * attaches debounced click listeners that call the activity's invoice and confirm methods. unbind
 * nulls the same eleven fields afterwards. bind must run after the layout has been set, because
 * every lookup is required and fails if its id is absent or the view has the wrong type.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The string argument names the field or method in the
    // error raised when an id is missing or a cast fails.
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'containerLayout'");
    target.containerLayout = finder.castView(view, R.id.container, "field 'containerLayout'");
    view = finder.findRequiredView(source, R.id.image, "field 'productIv'");
    target.productIv = finder.castView(view, R.id.image, "field 'productIv'");
    view = finder.findRequiredView(source, R.id.product_name, "field 'productNameTv'");
    target.productNameTv = finder.castView(view, R.id.product_name, "field 'productNameTv'");
    view = finder.findRequiredView(source, R.id.num, "field 'productNumTv'");
    target.productNumTv = finder.castView(view, R.id.num, "field 'productNumTv'");
    view = finder.findRequiredView(source, R.id.attr, "field 'productAttrTv'");
    target.productAttrTv = finder.castView(view, R.id.attr, "field 'productAttrTv'");
    view = finder.findRequiredView(source, R.id.price, "field 'productPriceTv'");
    target.productPriceTv = finder.castView(view, R.id.price, "field 'productPriceTv'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.total_price, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.dingjin, "field 'dingjinTv'");
    target.dingjinTv = finder.castView(view, R.id.dingjin, "field 'dingjinTv'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.invoice_radio_group, "field 'invoiceRadioGroup'");
    target.invoiceRadioGroup = finder.castView(view, R.id.invoice_radio_group, "field 'invoiceRadioGroup'");
    // The invoice view is both a bound field and a click target, so the same looked-up view is
    // cast into invoiceTv and also gets the listener.
    view = finder.findRequiredView(source, R.id.invoice, "field 'invoiceTv' and method 'invoice'");
    target.invoiceTv = finder.castView(view, R.id.invoice, "field 'invoiceTv'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a rapid
    // double tap calls invoice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invoice();
      }
    });
    // The confirm button has a click handler but no field, so the view is looked up only to attach
    // the listener, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.confirm, "method 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled here. The click listeners attached in bind are not removed.
    target.containerLayout = null;
    target.productIv = null;
    target.productNameTv = null;
    target.productNumTv = null;
    target.productAttrTv = null;
    target.productPriceTv = null;
    target.priceTv = null;
    target.dingjinTv = null;
    target.mRadioGroup = null;
    target.invoiceRadioGroup = null;
    target.invoiceTv = null;
  }
}
