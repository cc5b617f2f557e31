/*
 * Wires DeliveryAddressListActivity to its layout through ButterKnife: bind looks up the menu_text
 * and confirm views in source, stores them in addAddressTv and cofirmBtn, and gives each a
 * DebouncingOnClickListener that calls addAddress or conirm on the target. The quoted strings name
 * the field and method for the error raised when a required view is missing, and unbind clears
 * both fields.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class DeliveryAddressListActivity$$ViewBinder<T extends com.obvevio.x5.ui.activity.DeliveryAddressListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.menu_text, "field 'addAddressTv' and method 'addAddress'");
    target.addAddressTv = finder.castView(view, R.id.menu_text, "field 'addAddressTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.confirm, "field 'cofirmBtn' and method 'conirm'");
    target.cofirmBtn = finder.castView(view, R.id.confirm, "field 'cofirmBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.conirm();
      }
    });
  }

  @Override public void unbind(T target) {
    target.addAddressTv = null;
    target.cofirmBtn = null;
  }
}
