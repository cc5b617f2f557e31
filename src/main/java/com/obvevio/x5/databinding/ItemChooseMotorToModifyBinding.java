/*
 * Declares the bindable surface of the item_choose_motor_to_modify row: static factories that
 * inflate the layout or bind an existing view, plus the object, position and click-listener values
 * the layout reads. The values sit in protected fields with public getters. The setters are
 * abstract, so the concrete binding can flag each change and schedule a rebind. No view references
 * are exposed as fields.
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
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.MotorInfo;

public abstract class ItemChooseMotorToModifyBinding extends ViewDataBinding {
  @NonNull
  public static ItemChooseMotorToModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseMotorToModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseMotorToModifyBinding>inflateInternal(inflater, R.layout.item_choose_motor_to_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseMotorToModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseMotorToModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and no attachment, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<ItemChooseMotorToModifyBinding>inflateInternal(inflater, R.layout.item_choose_motor_to_modify, null, false, component);
  }

  public static ItemChooseMotorToModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseMotorToModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, using this layout's id to choose the binding.
    return (ItemChooseMotorToModifyBinding)bind(component, view, R.layout.item_choose_motor_to_modify);
  }

  @Bindable
  protected MotorInfo mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  protected ItemChooseMotorToModifyBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each getter returns the last value passed to its setter, or null if the setter was never
   * called.
   */
  public abstract void setObj(@Nullable MotorInfo Obj);

  @Nullable
  public MotorInfo getObj() {
    return mObj;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick OnItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
