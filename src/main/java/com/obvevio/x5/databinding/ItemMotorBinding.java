/*
 * Declares the binding type for the item_motor layout. Static inflate and bind factories create or
 * attach a binding to that layout's views. The type holds three bindable variables: obj (a
 * MotorInfo), position and onItemClickListener. Implementations supply the abstract setters, and
 * the getters return the protected fields, which stay null until set.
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

public abstract class ItemMotorBinding extends ViewDataBinding {
  @NonNull
  public static ItemMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMotorBinding>inflateInternal(inflater, R.layout.item_motor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ItemMotorBinding>inflateInternal(inflater, R.layout.item_motor, null, false, component);
  }

  public static ItemMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMotorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_motor layout for the cast to succeed.
    return (ItemMotorBinding)bind(component, view, R.layout.item_motor);
  }

  @Nullable
  public com.obvevio.x5.bean.MotorInfo getObj() {
    return mObj;
  }

  public abstract void setObj(@Nullable com.obvevio.x5.bean.MotorInfo obj);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public com.obvevio.x5.adapter.BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener);

  /**
   * The view layout has no named child views, so only the observed-field count is passed up.
   */
  protected ItemMotorBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  @Nullable
  protected com.obvevio.x5.bean.MotorInfo mObj;

  @Bindable
  @Nullable
  protected java.lang.Integer mPosition;

  @Bindable
  @Nullable
  protected com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener;
}
