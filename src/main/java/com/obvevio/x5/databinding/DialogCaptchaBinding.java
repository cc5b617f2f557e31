/*
 * Declares the binding for the dialog_captcha layout. It exposes the Captcha view and a bindable
 * CaptchaDialog variable, and leaves setDialog to the subclass. Every inflate and bind overload
 * goes to ViewDataBinding, keyed by R.layout.dialog_captcha.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.CaptchaDialog;
import com.obvevio.x5.widget.captcha.Captcha;

/**
 * Binding for R.layout.dialog_captcha: the captcha view of CaptchaDialog.
 */
public abstract class DialogCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final Captcha captcha;

  @Bindable
  protected CaptchaDialog mDialog;

  /**
   * The subclass passes 0 here, so no observable field is watched.
   */
  protected DialogCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Captcha captcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captcha = captcha;
  }

  /**
   * The implementation stores the dialog and requests a rebind, but no view reads the dialog in
   * that pass.
   */
  public abstract void setDialog(@Nullable CaptchaDialog dialog);

  @Nullable
  public CaptchaDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root. When it is false, root only lends
    // layout params.
    return ViewDataBinding.<DialogCaptchaBinding>inflateInternal(inflater, R.layout.dialog_captcha, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view comes back unattached.
    return ViewDataBinding.<DialogCaptchaBinding>inflateInternal(inflater, R.layout.dialog_captcha, null, false, component);
  }

  public static DialogCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_captcha layout, because the layout id picks the
    // binding that is built.
    return (DialogCaptchaBinding)bind(component, view, R.layout.dialog_captcha);
  }
}
