/*
 * Declares the binding for the dialog_agreement layout. It holds the agreement TextView and the
 * bindable AgreementDialog variable, and leaves setDialog to the concrete subclass. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.dialog_agreement.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.AgreementDialog;

/**
 * Binding for R.layout.dialog_agreement: the agreement text and the two answers of AgreementDialog.
 */
public abstract class DialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected AgreementDialog mDialog;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0, since it watches no
   * observable fields.
   */
  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * The implementation stores the dialog, marks it dirty and schedules a rebind. Its click
   * callbacks read mDialog at tap time.
   */
  public abstract void setDialog(@Nullable AgreementDialog dialog);

  @Nullable
  public AgreementDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back unattached.
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }

  public static DialogAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_agreement layout, because the layout id decides which
    // binding is built.
    return (DialogAgreementBinding)bind(component, view, R.layout.dialog_agreement);
  }
}
