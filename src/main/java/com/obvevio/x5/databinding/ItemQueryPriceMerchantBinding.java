/*
 * Declares the three bindable inputs of the item_query_price_merchant layout: a Merchant, its list
 * position and a click callback. Each is a protected field with a public getter and an abstract
 * setter, so the subclass controls how a new value reaches the views. The inflate and bind
 * overloads resolve the layout to a concrete binding through ViewDataBinding, and they use the
 * default component when the caller passes none.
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
import com.obvevio.x5.bean.Merchant;

/**
 * Binding for R.layout.item_query_price_merchant: one merchant a price query can go to.
 */
public abstract class ItemQueryPriceMerchantBinding extends ViewDataBinding {
  /**
   * The subclass reads it to fill the row and hands it to the click callback.
   */
  @Bindable
  protected Merchant mObj;

  /**
   * Boxed, so it is null until set; the subclass passes it through on a tap without reading it for
   * display.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * While this is null, a tap on the row does nothing in the subclass.
   */
  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * No views are passed up; the subclass keeps its own references to them.
   */
  protected ItemQueryPriceMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, so getObj reflects it before the views are refreshed.
   */
  public abstract void setObj(@Nullable Merchant obj);

  @Nullable
  public Merchant getObj() {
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

  @NonNull
  public static ItemQueryPriceMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, which suits a list adapter that
    // adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemQueryPriceMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for the item_query_price_merchant layout and returns it typed as this
    // class.
    return ViewDataBinding.<ItemQueryPriceMerchantBinding>inflateInternal(inflater, R.layout.item_query_price_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQueryPriceMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemQueryPriceMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one.
    return ViewDataBinding.<ItemQueryPriceMerchantBinding>inflateInternal(inflater, R.layout.item_query_price_merchant, null, false, component);
  }

  public static ItemQueryPriceMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemQueryPriceMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for an already inflated view.
    return (ItemQueryPriceMerchantBinding)bind(component, view, R.layout.item_query_price_merchant);
  }
}
