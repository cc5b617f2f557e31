/*
 * Base binding for R.layout.item_city_alphabet that holds a City and an item-click listener as
 * bindable variables and has no view fields of its own. Its static factories inflate the layout or
 * wrap an existing root. The factories without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts. The subclass implements both setters so that each
 * change is recorded and triggers a rebind.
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
import com.obvevio.x5.bean.City;

/**
 * Binding for R.layout.item_city_alphabet: the letter header of a group of cities.
 */
public abstract class ItemCityAlphabetBinding extends ViewDataBinding {
  /**
   * The subclass reads this during executeBindings to get the section text.
   */
  @Bindable
  protected City mObj;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * No views are passed in: the layout's only bound view is its root, which the subclass keeps
   * privately.
   */
  protected ItemCityAlphabetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setObj(@Nullable City obj);

  @Nullable
  public City getObj() {
    return mObj;
  }

  /**
   * The implementation stores the listener and raises its own dirty bit.
   */
  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemCityAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach the layout inflater unchanged through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCityAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityAlphabetBinding>inflateInternal(inflater, R.layout.item_city_alphabet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCityAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // caller must attach the view.
    return ViewDataBinding.<ItemCityAlphabetBinding>inflateInternal(inflater, R.layout.item_city_alphabet, null, false, component);
  }

  public static ItemCityAlphabetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCityAlphabetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.item_city_alphabet for the result to be of this type.
    return (ItemCityAlphabetBinding)bind(component, view, R.layout.item_city_alphabet);
  }
}
