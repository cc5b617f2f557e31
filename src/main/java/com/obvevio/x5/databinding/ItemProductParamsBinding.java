/*
 * Declares the key and value text views and a bindable Node for a product parameter row, with
 * static factories that inflate or bind item_product_params as this type. The implementing class
 * supplies setObj and decides what it refreshes.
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
import com.obvevio.x5.bean.Node;

/**
 * The two view references are final, set once by the constructor.
 */
public abstract class ItemProductParamsBinding extends ViewDataBinding {
  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  @Bindable
  protected Node mObj;

  /**
   * The subclass passes the views already cast, with its count of tracked observable fields.
   */
  protected ItemProductParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.value = value;
  }

  /**
   * Declared abstract, so the implementing class decides how a new Node reaches the views.
   */
  public abstract void setObj(@Nullable Node obj);

  @Nullable
  public Node getObj() {
    return mObj;
  }

  @NonNull
  public static ItemProductParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductParamsBinding>inflateInternal(inflater, R.layout.item_product_params, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemProductParamsBinding>inflateInternal(inflater, R.layout.item_product_params, null, false, component);
  }

  @NonNull
  public static ItemProductParamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductParamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_product_params; without a component argument the
    // default one from DataBindingUtil is used.
    return (ItemProductParamsBinding)bind(component, view, R.layout.item_product_params);
  }
}
