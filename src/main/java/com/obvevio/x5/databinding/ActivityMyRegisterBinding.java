/*
 * Gives typed access to the registration screen's views and holds the activity that its layout
 * binds, with static factories producing the concrete binding for R.layout.activity_my_register.
 * The data binding library inflates or binds the layout, creates the subclass, fills these final
 * fields from the view tree and returns it. setActivity is left to the subclass; the title bar is
 * held as a nested binding registered as a child, so its bindings run along with this one's.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

/**
 * Binding for R.layout.activity_my_register: the register form, the WeChat login icon and the
 * agreement text.
 */
public abstract class ActivityMyRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  /**
   * Nested binding of the included title bar, not a view; it is registered as a child in the
   * constructor.
   */
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final Button registerBtnSendSms;

  @NonNull
  public final EditText registerEditCode;

  @NonNull
  public final ImageView registerIconClear;

  @NonNull
  public final ImageView registerIconWxlogin;

  @NonNull
  public final FrameLayout registerLayoutPhone;

  @NonNull
  public final TextView registerTxtCreateAccount;

  @NonNull
  public final TextView registerTxtOtherLogin;

  /**
   * Bindable so that setting it can notify observers of that property; null until setActivity has
   * been called.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * Receives the views the subclass found in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityMyRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText, StubTitleBarBinding headAcitivty, Button registerBtnSendSms,
      EditText registerEditCode, ImageView registerIconClear, ImageView registerIconWxlogin,
      FrameLayout registerLayoutPhone, TextView registerTxtCreateAccount,
      TextView registerTxtOtherLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.headAcitivty = headAcitivty;
    // Without this registration the title bar's pending bindings would not be executed together
    // with this binding's.
    setContainedBinding(this.headAcitivty);
    this.registerBtnSendSms = registerBtnSendSms;
    this.registerEditCode = registerEditCode;
    this.registerIconClear = registerIconClear;
    this.registerIconWxlogin = registerIconWxlogin;
    this.registerLayoutPhone = registerLayoutPhone;
    this.registerTxtCreateAccount = registerTxtCreateAccount;
    this.registerTxtOtherLogin = registerTxtOtherLogin;
  }

  /**
   * Implemented by the concrete binding, which also decides how the activity reaches the views.
   */
  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which can be null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its layout parameters; with attachToRoot true the inflated layout is added to it.
    return ViewDataBinding.<ActivityMyRegisterBinding>inflateInternal(inflater, R.layout.activity_my_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root view; with no parent its layout parameters come
    // only from the layout.
    return ViewDataBinding.<ActivityMyRegisterBinding>inflateInternal(inflater, R.layout.activity_my_register, null, false, component);
  }

  public static ActivityMyRegisterBinding bind(@NonNull View view) {
    // For a root view already inflated from R.layout.activity_my_register.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMyRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for this layout id, so the result is cast to this
    // type.
    return (ActivityMyRegisterBinding)bind(component, view, R.layout.activity_my_register);
  }
}
