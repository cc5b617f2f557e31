/*
 * Declares the base for an order-product row binding. It holds the six views of the
 * item_submit_order_product layout (attribute, deposit, image, count, title and total) and two
 * bindable variables, a Product2 and a click listener. Subclasses implement setObj and
 * setOnItemClickListener, and the static inflate and bind methods create or attach an instance for
 * that layout.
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
import com.obvevio.x5.bean.Product2;

public abstract class ItemSubmitOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView attr;

  @NonNull
  public final TextView dingjin;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zongjia;

  @Bindable
  protected Product2 mObj;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The views arrive already located by the subclass and are stored as given; _localFieldCount
   * tells the base how many observable fields it may track.
   */
  protected ItemSubmitOrderProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attr, TextView dingjin, ImageView image, TextView numTv,
      TextView title, TextView zongjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attr = attr;
    this.dingjin = dingjin;
    this.image = image;
    this.numTv = numTv;
    this.title = title;
    this.zongjia = zongjia;
  }

  public abstract void setObj(@Nullable Product2 Obj);

  @Nullable
  public Product2 getObj() {
    return mObj;
  }

  public abstract void setOnItemClickListener(
      @Nullable BaseAdapter.OnItemClick OnItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Without a component, DataBindingUtil.getDefaultComponent() is used; when attachToRoot is
   * false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ItemSubmitOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubmitOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitOrderProductBinding>inflateInternal(inflater, R.layout.item_submit_order_product, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent, leaving the caller to add it.
   */
  @NonNull
  public static ItemSubmitOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubmitOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitOrderProductBinding>inflateInternal(inflater, R.layout.item_submit_order_product, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_submit_order_product instead of inflating a new one.
   */
  public static ItemSubmitOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubmitOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubmitOrderProductBinding)bind(component, view, R.layout.item_submit_order_product);
  }
}
