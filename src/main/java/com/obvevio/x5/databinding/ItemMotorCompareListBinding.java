/*
 * Declares the binding for item_motor_compare_list rows. Factories inflate or bind that layout.
 * The checkbox ImageView is exposed as a public final field. There are four bindable variables:
 * select, position, obj and the BaseSelectAdapter that handles clicks. Implementations supply the
 * setters, and the getters return the protected fields, which are null until set.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public abstract class ItemMotorCompareListBinding extends ViewDataBinding {
  @NonNull
  public static ItemMotorCompareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMotorCompareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<ItemMotorCompareListBinding>inflateInternal(inflater, R.layout.item_motor_compare_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMotorCompareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMotorCompareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemMotorCompareListBinding>inflateInternal(inflater, R.layout.item_motor_compare_list, null, false, component);
  }

  public static ItemMotorCompareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMotorCompareListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_motor_compare_list layout for the cast to
    // succeed.
    return (ItemMotorCompareListBinding)bind(component, view, R.layout.item_motor_compare_list);
  }

  @Nullable
  public java.lang.Boolean getSelect() {
    return mSelect;
  }

  public abstract void setSelect(@Nullable java.lang.Boolean select);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public com.obvevio.x5.bean.MotorInfo getObj() {
    return mObj;
  }

  public abstract void setObj(@Nullable com.obvevio.x5.bean.MotorInfo obj);

  @Nullable
  public com.obvevio.x5.adapter.BaseSelectAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable com.obvevio.x5.adapter.BaseSelectAdapter adapter);

  /**
   * The checkbox is supplied once by the implementation's view map and stored in a final field, so
   * it stays the same view for the binding's lifetime.
   */
  protected ItemMotorCompareListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * A boxed Boolean can be null; the implementation unboxes it with safeUnbox, which treats null
   * as false.
   */
  @Bindable
  @Nullable
  protected java.lang.Boolean mSelect;

  @Bindable
  @Nullable
  protected java.lang.Integer mPosition;

  @Bindable
  @Nullable
  protected com.obvevio.x5.bean.MotorInfo mObj;

  /**
   * The adapter is the target of both click sources, which call its select method with the row's
   * position.
   */
  @Bindable
  @Nullable
  protected com.obvevio.x5.adapter.BaseSelectAdapter mAdapter;

  /**
   * The field is public so callers can reach the checkbox view without a lookup.
   */
  @NonNull
  public final ImageView checkbox;
}
