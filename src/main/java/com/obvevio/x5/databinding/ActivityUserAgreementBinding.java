/*
 * Declares the binding type for the user agreement layout. It holds the included title bar binding
 * and the activity variable, and leaves setActivity to a subclass. Its static inflate and bind
 * helpers all lead to the library's inflateInternal or bind with R.layout.activity_user_agreement,
 * and the short forms supply the default component.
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
import com.obvevio.x5.lib.BaseBackActivity;

/**
 * Binding for R.layout.activity_user_agreement: the title bar of the agreement page.
 */
public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StubTitleBarBinding headAcitivty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headAcitivty = headAcitivty;
    // Registers the title bar as a child binding, so its rebinds are driven from this binding's
    // pass.
    setContainedBinding(this.headAcitivty);
  }

  /**
   * Implementations store the activity, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, null, false, component);
  }

  public static ActivityUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view already inflated from this layout instead of inflating a new one.
    return (ActivityUserAgreementBinding)bind(component, view, R.layout.activity_user_agreement);
  }
}
