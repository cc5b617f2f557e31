/*
 * Declares the merchant row binding: the views of the item_merchant layout that code can reach
 * directly, and three bindable variables, which are the Merchant shown, the row position and the
 * click callback. Subclasses implement the setters and do the binding. The static inflate and bind
 * methods all resolve to the item_merchant layout, and the forms without a component argument pass
 * DataBindingUtil's default component.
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
import com.obvevio.x5.bean.Merchant;
import com.obvevio.x5.widget.DrawableCenterTextView;
import com.obvevio.x5.widget.FlowLayout;

public abstract class ItemMerchantBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final DrawableCenterTextView contractByPhone;

  @NonNull
  public final DrawableCenterTextView contractOnline;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final FlowLayout sellingLayout;

  @Bindable
  protected Merchant mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * Receives the views already found in the inflated layout and stores each in its field; the
   * local field count tells the base class how many observable fields it tracks.
   */
  protected ItemMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, DrawableCenterTextView contractByPhone,
      DrawableCenterTextView contractOnline, TextView distanceTv, ImageView image, TextView name,
      FlowLayout sellingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.contractByPhone = contractByPhone;
    this.contractOnline = contractOnline;
    this.distanceTv = distanceTv;
    this.image = image;
    this.name = name;
    this.sellingLayout = sellingLayout;
  }

  /**
   * Implementations store the merchant and schedule a rebind; getObj returns whatever was last
   * stored, which may be null.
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
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_merchant into root; with attachToRoot false the row takes root's layout params
    // but is not added to it, which is how adapter rows are usually created.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantBinding>inflateInternal(inflater, R.layout.item_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<ItemMerchantBinding>inflateInternal(inflater, R.layout.item_merchant, null, false, component);
  }

  public static ItemMerchantBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_merchant instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMerchantBinding)bind(component, view, R.layout.item_merchant);
  }
}
