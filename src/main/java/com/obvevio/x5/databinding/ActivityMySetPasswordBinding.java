/*
 * Declares the view fields and the activity variable for the set-password screen, plus static
 * factories that inflate or bind its layout. Each factory ends in the library's inflateInternal or
 * bind with activity_my_set_password. The subclass that builds the instance supplies the views in
 * constructor order and implements setActivity.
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

public abstract class ActivityMySetPasswordBinding extends ViewDataBinding {
  /**
   * The included title bar. It is the only field here that is itself a binding.
   */
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final Button szmaBtnOk;

  @NonNull
  public final EditText szmaEditConfirmPwd;

  @NonNull
  public final EditText szmaEditNewPwd;

  @NonNull
  public final TextView szmaTxtConfirmPassword;

  @NonNull
  public final TextView szmaTxtNewPassword;

  @NonNull
  public final TextView szmaTxtTs;

  /**
   * Assigned only through the subclass's setActivity. getActivity returns null until that setter
   * has run.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  protected ActivityMySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StubTitleBarBinding headAcitivty, Button szmaBtnOk, EditText szmaEditConfirmPwd,
      EditText szmaEditNewPwd, TextView szmaTxtConfirmPassword, TextView szmaTxtNewPassword,
      TextView szmaTxtTs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headAcitivty = headAcitivty;
    // Registers the included binding as contained so its rebinds are driven through this binding.
    // It comes right after the assignment so the field is already non-null.
    setContainedBinding(this.headAcitivty);
    this.szmaBtnOk = szmaBtnOk;
    this.szmaEditConfirmPwd = szmaEditConfirmPwd;
    this.szmaEditNewPwd = szmaEditNewPwd;
    this.szmaTxtConfirmPassword = szmaTxtConfirmPassword;
    this.szmaTxtNewPassword = szmaTxtNewPassword;
    this.szmaTxtTs = szmaTxtTs;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overloads take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityMySetPasswordBinding>inflateInternal(inflater, R.layout.activity_my_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from one.
    return ViewDataBinding.<ActivityMySetPasswordBinding>inflateInternal(inflater, R.layout.activity_my_set_password, null, false, component);
  }

  public static ActivityMySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_my_set_password layout.
    return (ActivityMySetPasswordBinding)bind(component, view, R.layout.activity_my_set_password);
  }
}
