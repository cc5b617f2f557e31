/*
 * Declares the binding for the item_brand_alphabet layout, whose only view is alphabetTv. obj and
 * onItemClickListener are exposed through getters, with abstract setters. Static inflate overloads
 * inflate R.layout.item_brand_alphabet through ViewDataBinding.inflateInternal, and bind wraps a
 * view that already exists. Calls without a component use DataBindingUtil.getDefaultComponent().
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
import com.obvevio.x5.bean.Brand;

/**
 * Holds the single text view and the variable values; how they reach the view is up to the
 * subclass.
 */
public abstract class ItemBrandAlphabetBinding extends ViewDataBinding {
  /**
   * Non-null after construction. In the implementation it is also the root view, since the layout
   * maps only one view.
   */
  @NonNull
  public final TextView alphabetTv;

  /**
   * The Brand whose title is shown; it may be null.
   */
  @Bindable
  protected Brand mObj;

  /**
   * Stored here but not used by any shown binding step.
   */
  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The subclass passes the text view it mapped from the inflated layout.
   */
  protected ItemBrandAlphabetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alphabetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphabetTv = alphabetTv;
  }

  /**
   * Abstract so an implementation can record the change and schedule a rebind.
   */
  public abstract void setObj(@Nullable Brand obj);

  @Nullable
  public Brand getObj() {
    return mObj;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * With attachToRoot false, the caller adds the view itself and the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemBrandAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the inflate above.
   */
  @NonNull
  @Deprecated
  public static ItemBrandAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandAlphabetBinding>inflateInternal(inflater, R.layout.item_brand_alphabet, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; no container layout parameters are applied.
   */
  @NonNull
  public static ItemBrandAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrandAlphabetBinding>inflateInternal(inflater, R.layout.item_brand_alphabet, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.item_brand_alphabet; the cast assumes that layout.
   */
  public static ItemBrandAlphabetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of bind.
   */
  @Deprecated
  public static ItemBrandAlphabetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandAlphabetBinding)bind(component, view, R.layout.item_brand_alphabet);
  }
}
