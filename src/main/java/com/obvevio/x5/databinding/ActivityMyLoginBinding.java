/*
 * Typed access to the login screen's views and to the activity the layout binds, with static
 * factories that produce the concrete binding for R.layout.activity_my_login. Inflation and
 * binding both go through the data binding library, which builds the subclass, assigns these final
 * fields and returns it. The subclass's setActivity stores the activity here and passes it on to
 * the included title bar with menu.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

/**
 * Binding for R.layout.activity_my_login: phone and password inputs, login, forgotten password and
 * WeChat login.
 */
public abstract class ActivityMyLoginBinding extends ViewDataBinding {
  /**
   * An included binding rather than a plain view, which is why the constructor registers it as a
   * child binding.
   */
  @NonNull
  public final StubTitleBarWithMenuBinding headAcitivty;

  @NonNull
  public final Button loginBtnLogin;

  @NonNull
  public final EditText loginEditPassword;

  @NonNull
  public final EditText loginEditPhone;

  @NonNull
  public final TextView loginIconWxlogin;

  @NonNull
  public final TextView loginTxtForgetPassword;

  /**
   * Null until setActivity is called on the subclass; getActivity returns whatever was last set.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  protected ActivityMyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StubTitleBarWithMenuBinding headAcitivty, Button loginBtnLogin, EditText loginEditPassword,
      EditText loginEditPhone, TextView loginIconWxlogin, TextView loginTxtForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headAcitivty = headAcitivty;
    // Makes the title bar a child of this binding so that executing bindings here also reaches it.
    setContainedBinding(this.headAcitivty);
    this.loginBtnLogin = loginBtnLogin;
    this.loginEditPassword = loginEditPassword;
    this.loginEditPhone = loginEditPhone;
    this.loginIconWxlogin = loginIconWxlogin;
    this.loginTxtForgetPassword = loginTxtForgetPassword;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the deprecated overload below accepts it as a plain
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives the typed result; root only lends layout parameters unless
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMyLoginBinding>inflateInternal(inflater, R.layout.activity_my_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root view, for example through
    // setContentView.
    return ViewDataBinding.<ActivityMyLoginBinding>inflateInternal(inflater, R.layout.activity_my_login, null, false, component);
  }

  public static ActivityMyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given root view under this layout id and casts it to
    // this type.
    return (ActivityMyLoginBinding)bind(component, view, R.layout.activity_my_login);
  }
}
