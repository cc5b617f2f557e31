/*
 * Declares the binding for the item_choose_product row: static factories that inflate the layout
 * or bind an existing view, and seven view references supplied by the concrete binding's
 * constructor. It also holds the bindable object, position and item-click listener values. The
 * setters are abstract, so the concrete binding can mark each change dirty and request a rebind,
 * while the getters only return the stored fields.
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
import com.obvevio.x5.bean.Product;

public abstract class ItemChooseProductBinding extends ViewDataBinding {
  @NonNull
  public static ItemChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseProductBinding>inflateInternal(inflater, R.layout.item_choose_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<ItemChooseProductBinding>inflateInternal(inflater, R.layout.item_choose_product, null, false, component);
  }

  public static ItemChooseProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, looking up the binding by this layout's id; the
    // result is cast to this type.
    return (ItemChooseProductBinding)bind(component, view, R.layout.item_choose_product);
  }

  /**
   * The view fields are final and assigned once in the constructor, in the order the concrete
   * binding passes them.
   */
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView dingjin;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView jvli;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView shopcarIv;

  @NonNull
  public final TextView title;

  @Bindable
  protected Product mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches, and it is
   * passed straight to ViewDataBinding before the view fields are stored.
   */
  protected ItemChooseProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, TextView dingjin, ImageView image, TextView jvli, TextView price,
      ImageView shopcarIv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.dingjin = dingjin;
    this.image = image;
    this.jvli = jvli;
    this.price = price;
    this.shopcarIv = shopcarIv;
    this.title = title;
  }

  public abstract void setObj(@Nullable Product Obj);

  @Nullable
  public Product getObj() {
    return mObj;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick OnItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
