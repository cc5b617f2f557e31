/*
 * Exposes the brand name text and the image of item_motor_head_hot_brand_item as typed fields. It
 * holds three bindable values, a Brand, its position and a BaseAdapter.OnItemClick, which the
 * concrete subclass renders and hands to the listener when the row is tapped. The static inflate
 * and bind factories go through ViewDataBinding to create that subclass. The three setters are
 * abstract so that the subclass can mark what changed and schedule a rebind.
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
import com.obvevio.x5.bean.Brand;

public abstract class ItemMotorHeadHotBrandItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final ImageView image;

  /**
   * Supplies the title and photo URL shown in the row, and is also passed to the click listener.
   */
  @Bindable
  protected Brand mObj;

  /**
   * Boxed, so it can be null. It is handed to the click listener unchanged and is never used for
   * display.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Read at click time. While it is null, the subclass ignores taps on the row.
   */
  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  protected ItemMotorHeadHotBrandItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brandNameTv, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameTv = brandNameTv;
    this.image = image;
  }

  public abstract void setObj(@Nullable Brand obj);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public Brand getObj() {
    return mObj;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the new view is added to root.
   */
  @NonNull
  public static ItemMotorHeadHotBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_motor_head_hot_brand_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMotorHeadHotBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_motor_head_hot_brand_item and returns its binding cast to this
    // type.
    return ViewDataBinding.<ItemMotorHeadHotBrandItemBinding>inflateInternal(inflater, R.layout.item_motor_head_hot_brand_item, root, attachToRoot, component);
  }

  /**
   * With no parent, no layout params are built for the root view, so the caller must attach the
   * view itself.
   */
  @NonNull
  public static ItemMotorHeadHotBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_motor_head_hot_brand_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMotorHeadHotBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMotorHeadHotBrandItemBinding>inflateInternal(inflater, R.layout.item_motor_head_hot_brand_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default binding component.
   */
  public static ItemMotorHeadHotBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMotorHeadHotBrandItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast expects a view from this
    // layout.
    return (ItemMotorHeadHotBrandItemBinding)bind(component, view, R.layout.item_motor_head_hot_brand_item);
  }
}
