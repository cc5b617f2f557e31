/*
 * Declares the typed view holder for the activity_my_verification_phone layout. The constructor
 * receives views that have already been found, plus the included title-bar binding, and stores
 * them in public final fields. It also registers the title-bar binding as contained in this one.
 * The static inflate and bind overloads are the entry points. Each overload without a component
 * argument forwards DataBindingUtil's default component to the overload that takes one, which
 * hands this layout's resource id to ViewDataBinding. The bindable activity variable lives in
 * mActivity, and its setter is left to a concrete subclass.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

public abstract class ActivityMyVerificationPhoneBinding extends ViewDataBinding {
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final Button verificationBtnCode;

  @NonNull
  public final Button verificationBtnOk;

  @NonNull
  public final EditText verificationEditCode;

  @NonNull
  public final EditText verificationEditPhone;

  @NonNull
  public final FrameLayout verificationLayoutCode;

  @NonNull
  public final TextView verificationTxtCode;

  @NonNull
  public final TextView verificationTxtPhone;

  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * Views arrive already cast, in the order the subclass picks them out of its bindings array.
   * _localFieldCount tells the base class how many observed local fields to track.
   */
  protected ActivityMyVerificationPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StubTitleBarBinding headAcitivty, Button verificationBtnCode,
      Button verificationBtnOk, EditText verificationEditCode, EditText verificationEditPhone,
      FrameLayout verificationLayoutCode, TextView verificationTxtCode,
      TextView verificationTxtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headAcitivty = headAcitivty;
    // Must stay after the assignment above because it is handed the stored field. Before that
    // assignment the field would still be unset.
    setContainedBinding(this.headAcitivty);
    this.verificationBtnCode = verificationBtnCode;
    this.verificationBtnOk = verificationBtnOk;
    this.verificationEditCode = verificationEditCode;
    this.verificationEditPhone = verificationEditPhone;
    this.verificationLayoutCode = verificationLayoutCode;
    this.verificationTxtCode = verificationTxtCode;
    this.verificationTxtPhone = verificationTxtPhone;
  }

  /**
   * Abstract so a concrete subclass can also mark the variable dirty and schedule a rebind. The
   * getter below only returns the stored field.
   */
  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects what is inflated. When attachToRoot is false, a non-null root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityMyVerificationPhoneBinding>inflateInternal(inflater, R.layout.activity_my_verification_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityMyVerificationPhoneBinding>inflateInternal(inflater, R.layout.activity_my_verification_phone, null, false, component);
  }

  public static ActivityMyVerificationPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVerificationPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding matches only if view is the root of an activity_my_verification_phone
    // layout.
    return (ActivityMyVerificationPhoneBinding)bind(component, view, R.layout.activity_my_verification_phone);
  }
}
