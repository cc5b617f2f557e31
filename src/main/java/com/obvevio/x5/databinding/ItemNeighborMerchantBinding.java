/*
 * Declares the views and bindable state of the neighbor-merchant row, along with the factories
 * that inflate or attach a binding for R.layout.item_neighbor_merchant. The static methods pass
 * the work to ViewDataBinding, which creates the concrete subclass. That subclass implements the
 * three setters, which fill the protected fields returned by the getters.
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
import com.obvevio.x5.bean.Merchant2;
import com.obvevio.x5.widget.DrawableCenterTextView;

public abstract class ItemNeighborMerchantBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * The two contact views are typed as the app's DrawableCenterTextView, while the other text
   * views are plain TextView.
   */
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

  @Bindable
  protected Merchant2 mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * Stores the resolved views and passes _localFieldCount to ViewDataBinding unchanged.
   */
  protected ItemNeighborMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, DrawableCenterTextView contractByPhone,
      DrawableCenterTextView contractOnline, TextView distanceTv, ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.contractByPhone = contractByPhone;
    this.contractOnline = contractOnline;
    this.distanceTv = distanceTv;
    this.image = image;
    this.name = name;
  }

  public abstract void setObj(@Nullable Merchant2 obj);

  @Nullable
  public Merchant2 getObj() {
    return mObj;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnItemClickListener(
      @Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Default-component overload; attachToRoot decides whether the row is added to root or root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemNeighborMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNeighborMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNeighborMerchantBinding>inflateInternal(inflater, R.layout.item_neighbor_merchant, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the row.
   */
  @NonNull
  public static ItemNeighborMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNeighborMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNeighborMerchantBinding>inflateInternal(inflater, R.layout.item_neighbor_merchant, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemNeighborMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNeighborMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNeighborMerchantBinding)bind(component, view, R.layout.item_neighbor_merchant);
  }
}
