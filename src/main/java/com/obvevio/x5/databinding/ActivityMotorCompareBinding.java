/*
 * Declares the view handles and the bindable activity for the activity_motor_compare layout, and
 * leaves setActivity abstract for a subclass. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_motor_compare. The overloads
 * without a component argument pass the default binding component.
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
import com.obvevio.x5.ui.choosecar.MotorCompareActivity;
import com.obvevio.x5.widget.ScrollGridLayout;
import com.obvevio.x5.widget.ScrollLinearLayout;

public abstract class ActivityMotorCompareBinding extends ViewDataBinding {
  /**
   * columnLayout and motorLayout have the same ScrollLinearLayout type, so if the two constructor
   * arguments were swapped the code would still compile but each field would hold the other view.
   */
  @NonNull
  public final ScrollLinearLayout columnLayout;

  @NonNull
  public final TextView configurationCategoryNameTv;

  @NonNull
  public final ScrollLinearLayout motorLayout;

  @NonNull
  public final ScrollGridLayout scrollGridLayout;

  /**
   * Holds the last activity given to setActivity; getActivity returns it unchanged, so it returns
   * null until one is set.
   */
  @Bindable
  protected MotorCompareActivity mActivity;

  protected ActivityMotorCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollLinearLayout columnLayout, TextView configurationCategoryNameTv,
      ScrollLinearLayout motorLayout, ScrollGridLayout scrollGridLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnLayout = columnLayout;
    this.configurationCategoryNameTv = configurationCategoryNameTv;
    this.motorLayout = motorLayout;
    this.scrollGridLayout = scrollGridLayout;
  }

  public abstract void setActivity(@Nullable MotorCompareActivity activity);

  @Nullable
  public MotorCompareActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMotorCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMotorCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the two-argument inflate below are deprecated; the non-deprecated
    // overloads reach them with the default component filled in.
    return ViewDataBinding.<ActivityMotorCompareBinding>inflateInternal(inflater, R.layout.activity_motor_compare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotorCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMotorCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorCompareBinding>inflateInternal(inflater, R.layout.activity_motor_compare, null, false, component);
  }

  public static ActivityMotorCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotorCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the given view belongs to the activity_motor_compare layout.
    return (ActivityMotorCompareBinding)bind(component, view, R.layout.activity_motor_compare);
  }
}
