/*
 * Base binding for the item_hd717 layout: it exposes six views as public final fields and keeps
 * three bindable variables, a Product4, a row position and an OnItemClick listener. The setters
 * are abstract and are implemented in ItemHd717BindingImpl, which also marks the views for
 * refresh; the getters here return the stored fields directly. The static inflate and bind methods
 * go through ViewDataBinding and DataBindingUtil with the item_hd717 layout id, which yields the
 * concrete binding.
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
import com.obvevio.x5.bean.Product4;
import com.obvevio.x5.widget.SquareImageView;

public abstract class ItemHd717Binding extends ViewDataBinding {
  @NonNull
  public final TextView dingjin;

  @NonNull
  public final TextView dingjinLabel;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final TextView maidian;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Written only through the concrete setObj, so that each change also sets a dirty bit and
   * requests a rebind.
   */
  @Bindable
  protected Product4 mObj;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  @Bindable
  protected Integer mPosition;

  /**
   * Stores the views exactly in the order the subclass passes them; the subclass decides which
   * layout slot each one comes from.
   */
  protected ItemHd717Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dingjin, TextView dingjinLabel, SquareImageView image, TextView maidian,
      TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dingjin = dingjin;
    this.dingjinLabel = dingjinLabel;
    this.image = image;
    this.maidian = maidian;
    this.price = price;
    this.title = title;
  }

  public abstract void setObj(@Nullable Product4 obj);

  @Nullable
  public Product4 getObj() {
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
  public static ItemHd717Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same one the single-argument inflate uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHd717Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_hd717 and returns the binding created for it,
    // attached to root when attachToRoot is true.
    return ViewDataBinding.<ItemHd717Binding>inflateInternal(inflater, R.layout.item_hd717, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHd717Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHd717Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHd717Binding>inflateInternal(inflater, R.layout.item_hd717, null, false, component);
  }

  public static ItemHd717Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHd717Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_hd717.
    return (ItemHd717Binding)bind(component, view, R.layout.item_hd717);
  }
}
