/*
 * Connects the fields of a ReleaseProductActivity to views found in a source through the
 * ButterKnife Finder, and attaches click handlers that call its brand() and save() methods. bind
 * must run once the layout holding these ids is in place, because every lookup is required and
 * each view is cast to the field's declared type. unbind clears the same ten fields so the target
 * no longer holds the views.
 */
package com.obvevio.x5.ui.activity;

import androidx.gridlayout.widget.GridLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class ReleaseProductActivity$$ViewBinder<T extends com.obvevio.x5.ui.activity.ReleaseProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one view variable is reused for every lookup, so each listener below is set on the view
    // found just before it.
    View view;
    // findRequiredView fails with the quoted description when the id is not in the source, so a
    // layout without this id stops binding here.
    view = finder.findRequiredView(source, R.id.gridlayout, "field 'mGridLayout'");
    target.mGridLayout = (GridLayout) finder.castView(view, R.id.gridlayout, "field 'mGridLayout'");
    view = finder.findRequiredView(source, R.id.product_name, "field 'productNameEt'");
    target.productNameEt = (EditText) finder.castView(view, R.id.product_name, "field 'productNameEt'");
    view = finder.findRequiredView(source, R.id.product_value_point, "field 'productPointEt'");
    target.productPointEt = (EditText) finder.castView(view, R.id.product_value_point, "field 'productPointEt'");
    view = finder.findRequiredView(source, R.id.product_brand_text, "field 'brandLabelTv'");
    target.brandLabelTv = (TextView) finder.castView(view, R.id.product_brand_text, "field 'brandLabelTv'");
    view = finder.findRequiredView(source, R.id.product_brand, "field 'brandTv' and method 'brand'");
    target.brandTv = (TextView) finder.castView(view, R.id.product_brand, "field 'brandTv'");
    // The debouncing listener drops taps that arrive in a quick burst, so one burst calls brand()
    // once and opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.brand();
      }
    });
    view = finder.findRequiredView(source, R.id.product_unit, "field 'unitEt'");
    target.unitEt = (EditText) finder.castView(view, R.id.product_unit, "field 'unitEt'");
    view = finder.findRequiredView(source, R.id.product_store_num, "field 'storeNumEt'");
    target.storeNumEt = (EditText) finder.castView(view, R.id.product_store_num, "field 'storeNumEt'");
    view = finder.findRequiredView(source, R.id.product_price, "field 'priceEt'");
    target.priceEt = (EditText) finder.castView(view, R.id.product_price, "field 'priceEt'");
    view = finder.findRequiredView(source, R.id.save, "field 'saveBtn' and method 'save'");
    target.saveBtn = (TextView) finder.castView(view, R.id.save, "field 'saveBtn'");
    // Debouncing here keeps a double tap from calling save() twice, before save itself disables
    // the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = finder.findRequiredView(source, R.id.product_des, "field 'productDesEt'");
    target.productDesEt = (EditText) finder.castView(view, R.id.product_des, "field 'productDesEt'");
  }

  /**
   * Only the field references are cleared; the click listeners stay set on the views.
   */
  @Override
  public void unbind(T target) {
    target.mGridLayout = null;
    target.productNameEt = null;
    target.productPointEt = null;
    target.brandLabelTv = null;
    target.brandTv = null;
    target.unitEt = null;
    target.storeNumEt = null;
    target.priceEt = null;
    target.saveBtn = null;
    target.productDesEt = null;
  }
}
