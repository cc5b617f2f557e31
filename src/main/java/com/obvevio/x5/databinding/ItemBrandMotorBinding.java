/*
 * Holds typed references to the image, price and title views of the item_brand_motor layout, and
 * four bindable variables: a Boolean stop flag, a Motor2 object, a position and an item click
 * listener. The static inflate and bind methods create an instance from R.layout.item_brand_motor
 * or from an existing view through ViewDataBinding. The abstract setters leave it to a subclass to
 * store each value and refresh the views. The getters return the last stored value, or null before
 * any setter has run.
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
import com.obvevio.x5.bean.Motor2;

public abstract class ItemBrandMotorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * A boxed Boolean, so it can be null as well as true or false; it is the one variable this item
   * has beyond those of the other brand items.
   */
  @Bindable
  protected Boolean mStopFlag;

  @Bindable
  protected Motor2 mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The three views arrive already resolved, and the local field count is passed unchanged to
   * ViewDataBinding.
   */
  protected ItemBrandMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.price = price;
    this.title = title;
  }

  public abstract void setStopFlag(@Nullable Boolean stopFlag);

  @Nullable
  public Boolean getStopFlag() {
    return mStopFlag;
  }

  public abstract void setObj(@Nullable Motor2 obj);

  @Nullable
  public Motor2 getObj() {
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
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static ItemBrandMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandMotorBinding>inflateInternal(inflater, R.layout.item_brand_motor, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is returned detached.
   */
  @NonNull
  public static ItemBrandMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrandMotorBinding>inflateInternal(inflater, R.layout.item_brand_motor, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one; the cast in the two-argument form
   * expects a view from item_brand_motor.
   */
  public static ItemBrandMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandMotorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandMotorBinding)bind(component, view, R.layout.item_brand_motor);
  }
}
