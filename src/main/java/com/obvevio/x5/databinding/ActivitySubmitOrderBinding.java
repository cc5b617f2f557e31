/*
 * Defines the typed view handle for the order-submission layout. Its public final fields hold
 * views from that layout. Three bindable values, an Address, the SubmitOrderActivity and an
 * invoice string, sit in protected fields that a concrete subclass writes through the abstract
 * setters. Callers get an instance from the static inflate overloads, which inflate
 * R.layout.activity_submit_order, or from bind, which wraps a view tree already inflated from that
 * layout. The overloads without a component pass DataBindingUtil's default component.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Address;
import com.obvevio.x5.ui.mall.SubmitOrderActivity;

/**
 * Setters are abstract, while the getters only return the protected field, so a getter sees a
 * value only after the subclass setter has stored it.
 */
public abstract class ActivitySubmitOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView ContactMan;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dingjin;

  @NonNull
  public final EditText extra;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView selectInvoice;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView zongji;

  @Bindable
  protected Address mAddress;

  @Bindable
  protected SubmitOrderActivity mActivity;

  @Bindable
  protected String mInvoice;

  /**
   * Only stores the views it is handed. The subclass resolves them from the inflated tree and
   * passes them in this fixed parameter order, so any change here must match that call.
   */
  protected ActivitySubmitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ContactMan, TextView addressTv, ImageView arrow, LinearLayout container,
      TextView dingjin, EditText extra, TextView phone, TextView selectInvoice, TextView submit,
      TextView totalMoney, TextView zongji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ContactMan = ContactMan;
    this.addressTv = addressTv;
    this.arrow = arrow;
    this.container = container;
    this.dingjin = dingjin;
    this.extra = extra;
    this.phone = phone;
    this.selectInvoice = selectInvoice;
    this.submit = submit;
    this.totalMoney = totalMoney;
    this.zongji = zongji;
  }

  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  public abstract void setActivity(@Nullable SubmitOrderActivity activity);

  @Nullable
  public SubmitOrderActivity getActivity() {
    return mActivity;
  }

  public abstract void setInvoice(@Nullable String invoice);

  @Nullable
  public String getInvoice() {
    return mInvoice;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitOrderBinding>inflateInternal(inflater, R.layout.activity_submit_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitOrderBinding>inflateInternal(inflater, R.layout.activity_submit_order, null, false, component);
  }

  /**
   * Wraps a view already inflated instead of inflating a new one; the cast assumes the view came
   * from activity_submit_order.
   */
  public static ActivitySubmitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubmitOrderBinding)bind(component, view, R.layout.activity_submit_order);
  }
}
