/*
 * Links the delivery-info screen's twelve text-view fields and three click handlers to the views
 * found in a layout source. bind looks up each id through the ButterKnife Finder, casts the view
 * into the matching field of the target, and wires debounced listeners that call sendDate(),
 * company() and save(). The save button gets only a listener and is kept in no field. unbind sets
 * to null the twelve fields that bind assigned, and nothing else.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class AddDeliveryInfoActivity$$ViewBinder<T extends AddDeliveryInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description naming the field or method, which ButterKnife puts in its
    // error if the id is missing or the view cannot be cast.
    view = finder.findRequiredView(source, R.id.contactman, "field 'contactManTv'");
    target.contactManTv = finder.castView(view, R.id.contactman, "field 'contactManTv'");
    view = finder.findRequiredView(source, R.id.username, "field 'usernameTv'");
    target.usernameTv = finder.castView(view, R.id.username, "field 'usernameTv'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.address, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.orderid, "field 'orderidTv'");
    target.orderidTv = finder.castView(view, R.id.orderid, "field 'orderidTv'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'totalPriceTv'");
    target.totalPriceTv = finder.castView(view, R.id.total_price, "field 'totalPriceTv'");
    // The description has to name the field exactly as it is spelled on the activity.
    view = finder.findRequiredView(source, R.id.yifukuan, "field 'yifukukuanTv'");
    target.yifukukuanTv = finder.castView(view, R.id.yifukuan, "field 'yifukukuanTv'");
    // The send-date view is both stored in a field and made clickable, so taps open the date
    // picker through sendDate().
    view = finder.findRequiredView(source, R.id.send_date, "field 'sendDateTv' and method 'sendDate'");
    target.sendDateTv = finder.castView(view, R.id.send_date, "field 'sendDateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.sendDate();
      }
    });
    view = finder.findRequiredView(source, R.id.sendman, "field 'sendManTv'");
    target.sendManTv = finder.castView(view, R.id.sendman, "field 'sendManTv'");
    // The courier view is likewise stored and made clickable; its click calls company().
    view = finder.findRequiredView(source, R.id.delivery_company, "field 'deliveryCompanyTv' and method 'company'");
    target.deliveryCompanyTv = finder.castView(view, R.id.delivery_company, "field 'deliveryCompanyTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.company();
      }
    });
    view = finder.findRequiredView(source, R.id.danhao, "field 'danhaoTv'");
    target.danhaoTv = finder.castView(view, R.id.danhao, "field 'danhaoTv'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remarkTv'");
    target.remarkTv = finder.castView(view, R.id.remark, "field 'remarkTv'");
    // The save view is looked up only to attach the listener, so its description names just the
    // method.
    view = finder.findRequiredView(source, R.id.save, "method 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.save();
      }
    });
  }

  /**
   * The click listeners set in bind are left on the views; only the field references are dropped
   * here.
   */
  @Override public void unbind(T target) {
    target.contactManTv = null;
    target.usernameTv = null;
    target.phoneTv = null;
    target.addressTv = null;
    target.orderidTv = null;
    target.totalPriceTv = null;
    target.yifukukuanTv = null;
    target.sendDateTv = null;
    target.sendManTv = null;
    target.deliveryCompanyTv = null;
    target.danhaoTv = null;
    target.remarkTv = null;
  }
}
