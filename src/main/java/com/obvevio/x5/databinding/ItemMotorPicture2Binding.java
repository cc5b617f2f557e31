/*
 * Declares the typed holder for the item_motor_picture2 layout. It holds a single ImageView and
 * three bindable variables: a String object, a position and a click callback. The static inflate
 * and bind methods build instances through ViewDataBinding. The abstract setters are left to a
 * subclass that stores each value and schedules a rebind.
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
import com.obvevio.x5.adapter.BaseAdapter;

public abstract class ItemMotorPicture2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The bound object here is a plain String; the shown subclass passes it to the image loader.
   */
  @Bindable
  protected String mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The single ImageView is the whole layout. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemMotorPicture2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setObj(@Nullable String obj);

  @Nullable
  public String getObj() {
    return mObj;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ItemMotorPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMotorPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMotorPicture2Binding>inflateInternal(inflater, R.layout.item_motor_picture2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the view itself.
   */
  @NonNull
  public static ItemMotorPicture2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMotorPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMotorPicture2Binding>inflateInternal(inflater, R.layout.item_motor_picture2, null, false, component);
  }

  /**
   * Expects a view inflated from item_motor_picture2 and looks up or creates its binding with the
   * default component.
   */
  public static ItemMotorPicture2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMotorPicture2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMotorPicture2Binding)bind(component, view, R.layout.item_motor_picture2);
  }
}
