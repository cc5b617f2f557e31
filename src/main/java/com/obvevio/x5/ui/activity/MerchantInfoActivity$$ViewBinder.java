/*
 * Connects MerchantInfoActivity's form fields and its two click handlers to views from the layout,
 * and detaches the fields again. bind looks up each id in source as a required view, casts it to
 * the field's declared type and stores it on target. The city and save views also get debounced
 * click listeners that call target.city() and target.save(). unbind nulls every field that bind
 * assigned but leaves the click listeners on the views.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class MerchantInfoActivity$$ViewBinder<T extends MerchantInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup reuses the single view variable, and the text passed with an id names the field or
   * method so that a missing or wrongly typed view can be reported against it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.merchant_name, "field 'merchantNameEt'");
    target.merchantNameEt = finder.castView(view, R.id.merchant_name, "field 'merchantNameEt'");
    view = finder.findRequiredView(source, R.id.merchant_contactman, "field 'merchantContactManEt'");
    target.merchantContactManEt = finder.castView(view, R.id.merchant_contactman, "field 'merchantContactManEt'");
    view = finder.findRequiredView(source, R.id.merchant_phone, "field 'merchantPhoneEt'");
    target.merchantPhoneEt = finder.castView(view, R.id.merchant_phone, "field 'merchantPhoneEt'");
    // The city view is both a stored field and a click target, so its lookup description names
    // both the field and the method.
    view = finder.findRequiredView(source, R.id.city, "field 'merchantCityTv' and method 'city'");
    target.merchantCityTv = finder.castView(view, R.id.city, "field 'merchantCityTv'");
    // The debouncing listener suppresses rapid repeat clicks, so a double tap starts at most one
    // city picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.city();
      }
    });
    view = finder.findRequiredView(source, R.id.merchant_address, "field 'merchantAddressEt'");
    target.merchantAddressEt = finder.castView(view, R.id.merchant_address, "field 'merchantAddressEt'");
    view = finder.findRequiredView(source, R.id.merchant_mobile_phone, "field 'merchantMobilePhontEt'");
    target.merchantMobilePhontEt = finder.castView(view, R.id.merchant_mobile_phone, "field 'merchantMobilePhontEt'");
    view = finder.findRequiredView(source, R.id.merchant_fax, "field 'merchantFaxEt'");
    target.merchantFaxEt = finder.castView(view, R.id.merchant_fax, "field 'merchantFaxEt'");
    view = finder.findRequiredView(source, R.id.merchant_email, "field 'merchantEmailEt'");
    target.merchantEmailEt = finder.castView(view, R.id.merchant_email, "field 'merchantEmailEt'");
    view = finder.findRequiredView(source, R.id.merchant_zip_code, "field 'merchantZipCodeEt'");
    target.merchantZipCodeEt = finder.castView(view, R.id.merchant_zip_code, "field 'merchantZipCodeEt'");
    view = finder.findRequiredView(source, R.id.merchant_bank, "field 'merchantBankEt'");
    target.merchantBankEt = finder.castView(view, R.id.merchant_bank, "field 'merchantBankEt'");
    view = finder.findRequiredView(source, R.id.merchant_des, "field 'merchantDesEt'");
    target.merchantDesEt = finder.castView(view, R.id.merchant_des, "field 'merchantDesEt'");
    view = finder.findRequiredView(source, R.id.merchant_qq_type, "field 'qqtypes'");
    target.qqtypes = finder.castView(view, R.id.merchant_qq_type, "field 'qqtypes'");
    view = finder.findRequiredView(source, R.id.merchant_qq, "field 'qqs'");
    target.qqs = finder.castView(view, R.id.merchant_qq, "field 'qqs'");
    view = finder.findRequiredView(source, R.id.danbao, "field 'danbaoTv'");
    target.danbaoTv = finder.castView(view, R.id.danbao, "field 'danbaoTv'");
    // The save view is only a click target and is never stored on target, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.save, "method 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.save();
      }
    });
  }

  /**
   * Only the fields are nulled here. The listeners set in bind still hold target until the views
   * themselves are released.
   */
  @Override public void unbind(T target) {
    target.merchantNameEt = null;
    target.merchantContactManEt = null;
    target.merchantPhoneEt = null;
    target.merchantCityTv = null;
    target.merchantAddressEt = null;
    target.merchantMobilePhontEt = null;
    target.merchantFaxEt = null;
    target.merchantEmailEt = null;
    target.merchantZipCodeEt = null;
    target.merchantBankEt = null;
    target.merchantDesEt = null;
    target.qqtypes = null;
    target.qqs = null;
    target.danbaoTv = null;
  }
}
