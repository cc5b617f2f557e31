/*
 * Abstract data-binding base for the account-and-security layout. It exposes the layout's views as
 * final fields and holds two bindable variables, an AccountAndSecurity object and a
 * BaseBackActivity, whose setters a generated subclass implements. Every static inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind with this layout's id. When no binding
 * component is passed, they use DataBindingUtil's default one.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.AccountAndSecurity;
import com.obvevio.x5.lib.BaseBackActivity;

public abstract class ActivityAccountAndSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountChangePassword;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountPhone;

  @NonNull
  public final TextView accountWx;

  @NonNull
  public final ConstraintLayout settingUpgrade;

  @Bindable
  protected AccountAndSecurity mObj;

  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * Only stores the view references; the subclass resolves them from the inflated hierarchy and
   * passes them in.
   */
  protected ActivityAccountAndSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout accountChangePassword, TextView accountName,
      TextView accountPhone, TextView accountWx, ConstraintLayout settingUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountChangePassword = accountChangePassword;
    this.accountName = accountName;
    this.accountPhone = accountPhone;
    this.accountWx = accountWx;
    this.settingUpgrade = settingUpgrade;
  }

  /**
   * The implementation records the new value and requests a rebind, so the text views refresh from
   * it on the next pass.
   */
  public abstract void setObj(@Nullable AccountAndSecurity obj);

  @Nullable
  public AccountAndSecurity getObj() {
    return mObj;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  /**
   * Passes root and attachToRoot through to layout inflation, together with the default binding
   * component.
   */
  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAccountAndSecurityBinding>inflateInternal(inflater, R.layout.activity_account_and_security, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, as the overload below does with a null root and
   * false.
   */
  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAccountAndSecurityBinding>inflateInternal(inflater, R.layout.activity_account_and_security, null, false, bindingComponent);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityAccountAndSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountAndSecurityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAccountAndSecurityBinding)bind(bindingComponent, view, R.layout.activity_account_and_security);
  }
}
