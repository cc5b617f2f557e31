/*
 * Holds the views of R.layout.dialog_choose_attr and the ChooseAttrDialog variable they are bound
 * to. Its static factories either inflate that layout or wrap a root that is already inflated.
 * Each inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart, which does the work through ViewDataBinding. The
 * concrete subclass fills the final view fields through the protected constructor and implements
 * setDialog.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.widget.ChooseAttrDialog;
import com.obvevio.x5.widget.FlowLayout;

/**
 * Binding for R.layout.dialog_choose_attr: the product summary, the attribute chips, the quantity
 * and confirm.
 */
public abstract class DialogChooseAttrBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout attrLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView plus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productTitleTv;

  /**
   * Read through getDialog. The subclass's setDialog writes it and also schedules a rebind.
   */
  @Bindable
  protected ChooseAttrDialog mDialog;

  /**
   * Receives views the subclass has already located. Every view field is final, so these
   * assignments fix the views for the binding's lifetime.
   */
  protected DialogChooseAttrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout attrLayout, TextView confirm, TextView minus, TextView num, ImageView photo,
      TextView plus, TextView price, TextView productTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attrLayout = attrLayout;
    this.confirm = confirm;
    this.minus = minus;
    this.num = num;
    this.photo = photo;
    this.plus = plus;
    this.price = price;
    this.productTitleTv = productTitleTv;
  }

  /**
   * Abstract so the implementation can store the dialog, mark it dirty and request a rebind in one
   * step.
   */
  public abstract void setDialog(@Nullable ChooseAttrDialog dialog);

  @Nullable
  public ChooseAttrDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogChooseAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned root view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogChooseAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_choose_attr and builds the binding for it, typed by
    // the generic argument.
    return ViewDataBinding.<DialogChooseAttrBinding>inflateInternal(inflater, R.layout.dialog_choose_attr, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogChooseAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogChooseAttrBinding>inflateInternal(inflater, R.layout.dialog_choose_attr, null, false, component);
  }

  public static DialogChooseAttrBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.dialog_choose_attr instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogChooseAttrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.dialog_choose_attr for the result to be of this type.
    return (DialogChooseAttrBinding)bind(component, view, R.layout.dialog_choose_attr);
  }
}
