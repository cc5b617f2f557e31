/*
 * Declares the binding type for the cp_list_item_default_layout layout. It exposes a single name
 * label and holds three bindable values: a City item, an item-click listener from BaseAdapter, and
 * the item's position as a nullable Integer. Each value has a getter here and an abstract setter
 * that a subclass implements. The static inflate methods create the row with its binding, bind
 * wraps an existing row, and the default component is filled in when none is given.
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
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.City;

public abstract class CpListItemDefaultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cpListItemName;

  /**
   * This value is nullable, like the other two bindable values, and getObj returns it unchanged.
   */
  @Bindable
  protected City mObj;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * Boxed as an Integer rather than an int, so it can be null when no position has been set.
   */
  @Bindable
  protected Integer mPosition;

  protected CpListItemDefaultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cpListItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpListItemName = cpListItemName;
  }

  public abstract void setObj(@Nullable City obj);

  @Nullable
  public City getObj() {
    return mObj;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static CpListItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpListItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // later.
    return ViewDataBinding.<CpListItemDefaultLayoutBinding>inflateInternal(inflater, R.layout.cp_list_item_default_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CpListItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpListItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CpListItemDefaultLayoutBinding>inflateInternal(inflater, R.layout.cp_list_item_default_layout, null, false, component);
  }

  public static CpListItemDefaultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpListItemDefaultLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns this type only for the root of a cp_list_item_default_layout tree.
    return (CpListItemDefaultLayoutBinding)bind(component, view, R.layout.cp_list_item_default_layout);
  }
}
