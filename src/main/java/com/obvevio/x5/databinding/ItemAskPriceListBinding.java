/*
 * Declares the binding for the item_ask_price_list row layout. The constructor stores one
 * ImageView and five TextViews. The obj, position and onItemClickListener variables are exposed
 * through getters, with abstract setters for an implementation to fill in. Static inflate
 * overloads inflate R.layout.item_ask_price_list through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.obvevio.x5.bean.AskPrice;

/**
 * Only holds views and variable values; how changes reach the views is left to the subclass.
 */
public abstract class ItemAskPriceListBinding extends ViewDataBinding {
  /**
   * itemAskPriceCall is the only image view; the other five references are text views, all
   * non-null after construction.
   */
  @NonNull
  public final ImageView itemAskPriceCall;

  @NonNull
  public final TextView itemAskPriceSj;

  @NonNull
  public final TextView itemAskPriceSjhm;

  @NonNull
  public final TextView itemAskPriceSzdq;

  @NonNull
  public final TextView itemAskPriceType;

  @NonNull
  public final TextView itemAskPriceXm;

  /**
   * The AskPrice row whose fields feed the five text views; it may be null.
   */
  @Bindable
  protected AskPrice mObj;

  /**
   * Row index, passed back unchanged to the click listener; it may be null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receives the clicks on itemAskPriceCall; null means clicks are dropped.
   */
  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The views arrive already located in the inflated layout, in the order the subclass mapped
   * them.
   */
  protected ItemAskPriceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemAskPriceCall, TextView itemAskPriceSj, TextView itemAskPriceSjhm,
      TextView itemAskPriceSzdq, TextView itemAskPriceType, TextView itemAskPriceXm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAskPriceCall = itemAskPriceCall;
    this.itemAskPriceSj = itemAskPriceSj;
    this.itemAskPriceSjhm = itemAskPriceSjhm;
    this.itemAskPriceSzdq = itemAskPriceSzdq;
    this.itemAskPriceType = itemAskPriceType;
    this.itemAskPriceXm = itemAskPriceXm;
  }

  /**
   * Abstract so an implementation can mark the change and schedule a rebind along with storing the
   * value.
   */
  public abstract void setObj(@Nullable AskPrice obj);

  @Nullable
  public AskPrice getObj() {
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
   * With attachToRoot false, the root only supplies layout parameters, which is the usual choice
   * for list rows added by an adapter.
   */
  @NonNull
  public static ItemAskPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but with an explicit binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ItemAskPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAskPriceListBinding>inflateInternal(inflater, R.layout.item_ask_price_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root.
   */
  @NonNull
  public static ItemAskPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parentless inflate.
   */
  @NonNull
  @Deprecated
  public static ItemAskPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAskPriceListBinding>inflateInternal(inflater, R.layout.item_ask_price_list, null, false, component);
  }

  /**
   * Wraps an existing view from R.layout.item_ask_price_list instead of inflating a new one; the
   * cast assumes that layout.
   */
  public static ItemAskPriceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of bind.
   */
  @Deprecated
  public static ItemAskPriceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAskPriceListBinding)bind(component, view, R.layout.item_ask_price_list);
  }
}
