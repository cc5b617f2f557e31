/*
 * Declares the abstract binding for the activity_pay layout. It exposes two radio buttons, a radio
 * group, a button and a text view as final fields, plus a bindable PayActivity. Unlike the
 * bindings above, it has no included layout. Every inflate and bind overload resolves through the
 * library with R.layout.activity_pay, and setActivity is left to a subclass.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.mall.PayActivity;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton alipay;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final Button pay;

  @NonNull
  public final TextView totalMoneyTv;

  @NonNull
  public final RadioButton wxpay;

  /**
   * Typed as PayActivity rather than BaseBackActivity; it is written only by the subclass's
   * setActivity.
   */
  @Bindable
  protected PayActivity mActivity;

  /**
   * The argument order must match how a subclass passes its views; alipay and wxpay share the
   * RadioButton type and could be swapped unnoticed.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton alipay, RadioGroup group, Button pay, TextView totalMoneyTv, RadioButton wxpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipay = alipay;
    this.group = group;
    this.pay = pay;
    this.totalMoneyTv = totalMoneyTv;
    this.wxpay = wxpay;
  }

  /**
   * A subclass stores the value and handles the rebind.
   */
  public abstract void setActivity(@Nullable PayActivity activity);

  @Nullable
  public PayActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, like the other convenience overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_pay and casts the result to this type.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
