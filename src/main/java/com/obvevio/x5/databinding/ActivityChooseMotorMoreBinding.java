/*
 * Declares the typed binding for the choose-motor-more layout: it exposes the clear-option and
 * confirm text views and a container LinearLayout, and holds a bindable ChooseMotorMoreActivity
 * that the generated subclass sets. All static inflate and bind factories end in
 * ViewDataBinding.inflateInternal or bind with the activity_choose_motor_more layout id; the
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.ui.choosecar.ChooseMotorMoreActivity;

public abstract class ActivityChooseMotorMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearOption;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout container;

  /**
   * Stored by the subclass's setActivity and returned as-is by getActivity; null until set.
   */
  @Bindable
  protected ChooseMotorMoreActivity mActivity;

  protected ActivityChooseMotorMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clearOption, TextView confirm, LinearLayout container) {
    // _localFieldCount is the number of observable fields the subclass tracks; the three views are
    // stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearOption = clearOption;
    this.confirm = confirm;
    this.container = container;
  }

  public abstract void setActivity(@Nullable ChooseMotorMoreActivity activity);

  @Nullable
  public ChooseMotorMoreActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChooseMotorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseMotorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseMotorMoreBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.activity_choose_motor_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseMotorMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseMotorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<ActivityChooseMotorMoreBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.activity_choose_motor_more, null, false, component);
  }

  public static ActivityChooseMotorMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseMotorMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_choose_motor_more.
    return (ActivityChooseMotorMoreBinding)bind(component, view, com.obvevio.x5.R.layout.activity_choose_motor_more);
  }
}
