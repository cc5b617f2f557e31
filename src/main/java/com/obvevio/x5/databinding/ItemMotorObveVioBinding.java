/*
 * Declares the typed holder for the item_motor_new_motor row layout. It exposes three child views
 * (date, image, name) and three bindable variables: a Motor, its position and a click callback.
 * The static inflate and bind methods create an instance through ViewDataBinding. The abstract
 * setters are left to a subclass that stores each value and schedules a rebind, while the getters
 * only return the last stored value.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.Motor;

public abstract class ItemMotorObveVioBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * The bindable fields are protected so that subclass setters can write them directly before
   * marking their dirty bit.
   */
  @Bindable
  protected Motor mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size its table of
   * observed fields. The view arguments must already be the matching children of _root.
   */
  protected ItemMotorObveVioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.image = image;
    this.name = name;
  }

  public abstract void setObj(@Nullable Motor obj);

  @Nullable
  public Motor getObj() {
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
   * Uses the default binding component. attachToRoot decides whether the inflated row is added to
   * root.
   */
  @NonNull
  public static ItemMotorObveVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMotorObveVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMotorObveVioBinding>inflateInternal(inflater, R.layout.item_motor_new_motor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemMotorObveVioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMotorObveVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMotorObveVioBinding>inflateInternal(inflater, R.layout.item_motor_new_motor, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_motor_new_motor and looks up or creates its binding
   * with the default component.
   */
  public static ItemMotorObveVioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMotorObveVioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMotorObveVioBinding)bind(component, view, R.layout.item_motor_new_motor);
  }
}
