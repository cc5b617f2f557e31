/*
 * Declares the view fields and bindable position, listener and product for a product list row, and
 * static factories that inflate or bind the item_product_list layout as this type. The getters
 * return the stored fields; the implementing class supplies the setters and any rebinding.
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
import com.obvevio.x5.bean.Product;

/**
 * The four view references are final, set once by the constructor from the values the subclass
 * maps.
 */
public abstract class ItemProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addToShopcart;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView title;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  @Bindable
  protected Product mObj;

  /**
   * The views arrive already cast by the subclass; _localFieldCount is how many observable fields
   * the subclass tracks.
   */
  protected ItemProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addToShopcart, ImageView image, TextView originalPrice, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToShopcart = addToShopcart;
    this.image = image;
    this.originalPrice = originalPrice;
    this.title = title;
  }

  /**
   * Declared abstract, so the implementing class decides which dirty bit each value sets.
   */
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

  public abstract void setObj(@Nullable Product obj);

  @Nullable
  public Product getObj() {
    return mObj;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so the caller adds the returned root itself.
   */
  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, null, false, component);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_product_list.
    return (ItemProductListBinding)bind(component, view, R.layout.item_product_list);
  }
}
