/*
 * Declares the four bindable inputs of the item_promotion layout: a Promotion, its list position,
 * a click callback and an optional merchant name. Each is a protected field with a public getter
 * and an abstract setter, so the subclass decides how a new value reaches the views. The inflate
 * and bind overloads resolve the layout to a concrete binding through ViewDataBinding, and they
 * pass the default component when the caller gives none.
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
import com.obvevio.x5.bean.Promotion;

/**
 * Binding for R.layout.item_promotion: one promotion with its merchant and distance.
 */
public abstract class ItemPromotionBinding extends ViewDataBinding {
  /**
   * The subclass reads it both to fill the views and to report a tap.
   */
  @Bindable
  protected Promotion mObj;

  /**
   * Boxed, so it stays null until set; the subclass hands it to the click callback unchanged.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * While this is null, the subclass ignores taps.
   */
  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * When non-null, the subclass shows it in place of the promotion's own company name.
   */
  @Bindable
  protected String mMerchantName;

  /**
   * No view fields are passed up; the subclass keeps its own references to the views.
   */
  protected ItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, so getObj returns it at once, before the views are refreshed.
   */
  public abstract void setObj(@Nullable Promotion obj);

  @Nullable
  public Promotion getObj() {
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

  public abstract void setMerchantName(@Nullable String merchantName);

  @Nullable
  public String getMerchantName() {
    return mMerchantName;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for the item_promotion layout and returns it typed as this class.
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one.
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, null, false, component);
  }

  public static ItemPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for an already inflated view.
    return (ItemPromotionBinding)bind(component, view, R.layout.item_promotion);
  }
}
