/*
 * Holds typed references to the views of the item_brand_auth layout, which are a brand name text,
 * a date, an image, a status text and a submit text. It also holds three bindable variables: a
 * position, a Brand2 object and an item click listener. The static inflate and bind methods create
 * an instance from R.layout.item_brand_auth or from an existing view through ViewDataBinding. The
 * abstract setters are implemented by ItemBrandAuthBindingImpl, which stores each value and
 * refreshes the views, and the getters only return the last stored value.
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
import com.obvevio.x5.bean.Brand2;

public abstract class ItemBrandAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView submit;

  /**
   * Written by setPosition and read back by getPosition; the concrete binding passes it to the
   * click listener when a click happens.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Brand2 mObj;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The views arrive already resolved from the inflated layout, and the local field count is
   * forwarded unchanged to ViewDataBinding.
   */
  protected ItemBrandAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandNameTv, TextView date, ImageView image, TextView status, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameTv = brandNameTv;
    this.date = date;
    this.image = image;
    this.status = status;
    this.submit = submit;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setObj(@Nullable Brand2 obj);

  @Nullable
  public Brand2 getObj() {
    return mObj;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component; attachToRoot
   * decides whether the new view is added to root.
   */
  @NonNull
  public static ItemBrandAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandAuthBinding>inflateInternal(inflater, R.layout.item_brand_auth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is left detached.
   */
  @NonNull
  public static ItemBrandAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrandAuthBinding>inflateInternal(inflater, R.layout.item_brand_auth, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one; the cast in the
   * two-argument form expects a view from item_brand_auth.
   */
  public static ItemBrandAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandAuthBinding)bind(component, view, R.layout.item_brand_auth);
  }
}
