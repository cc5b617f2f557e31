/*
 * Links the delivery-address form's view fields and click handlers to the views found in a layout
 * source, and clears those fields again on unbind. bind looks up each id through the ButterKnife
 * Finder, casts the view into the matching field of the target, and attaches debounced click
 * listeners that call complete() and city(); unbind sets to null all six fields that bind
 * assigned.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class AddDeliveryAddressActivity$$ViewBinder<T extends AddDeliveryAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error ButterKnife reports when the id is missing from
    // the layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.menu_text, "field 'completeTv' and method 'complete'");
    target.completeTv = finder.castView(view, R.id.menu_text, "field 'completeTv'");
    // The same view is stored in completeTv and also made the click target; the listener captures
    // the final target, so each click calls complete() on that activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.complete();
      }
    });
    view = finder.findRequiredView(source, R.id.contactman, "field 'contactmanEt'");
    target.contactmanEt = finder.castView(view, R.id.contactman, "field 'contactmanEt'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mobileEt'");
    target.mobileEt = finder.castView(view, R.id.mobile, "field 'mobileEt'");
    view = finder.findRequiredView(source, R.id.qq, "field 'qqEt'");
    target.qqEt = finder.castView(view, R.id.qq, "field 'qqEt'");
    view = finder.findRequiredView(source, R.id.city, "field 'cityTv' and method 'city'");
    target.cityTv = finder.castView(view, R.id.city, "field 'cityTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.city();
      }
    });
    view = finder.findRequiredView(source, R.id.address, "field 'addressEt'");
    target.addressEt = finder.castView(view, R.id.address, "field 'addressEt'");
  }

  @Override public void unbind(T target) {
    target.completeTv = null;
    target.contactmanEt = null;
    target.mobileEt = null;
    target.qqEt = null;
    target.cityTv = null;
    target.addressEt = null;
  }
}
