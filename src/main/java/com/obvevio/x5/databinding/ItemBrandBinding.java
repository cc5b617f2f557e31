/*
 * Holds typed references to the brand name text and the image of the item_brand layout, together
 * with three bindable variables: a Brand object, a position and an item click listener. The static
 * inflate and bind methods build an instance from R.layout.item_brand or from an existing view
 * through ViewDataBinding. The abstract setters are implemented by ItemBrandBindingImpl, which
 * stores each value and refreshes the views, and the getters return the stored values.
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

public abstract class ItemBrandBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final ImageView image;

  /**
   * Typed as Brand here, whereas the auth item uses Brand2, so the two item bindings take
   * different objects.
   */
  @Bindable
  protected Brand mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * Only two views are exposed here; the root LinearLayout is kept private in the concrete class.
   */
  protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandNameTv, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameTv = brandNameTv;
    this.image = image;
  }

  public abstract void setObj(@Nullable Brand obj);

  @Nullable
  public Brand getObj() {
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
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the new view is returned detached.
   */
  @Deprecated
  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, null, false, component);
  }

  public static ItemBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from item_brand.
   */
  @Deprecated
  public static ItemBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandBinding)bind(component, view, R.layout.item_brand);
  }
}
