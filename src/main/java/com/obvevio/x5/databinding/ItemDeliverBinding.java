/*
 * Abstract binding for one delivery-list row. It holds a single text view and three bindable
 * variables: the DeliveryListBean, its position and an item-click listener. The subclass
 * implements the setters, and the getters return the stored fields. The static inflate and bind
 * methods create or attach a binding for the item_deliver layout, and the shorter overloads pass
 * DataBindingUtil's default component.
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
import com.obvevio.x5.bean.DeliveryListBean;

public abstract class ItemDeliverBinding extends ViewDataBinding {
  /**
   * The only view this binding holds a reference to.
   */
  @NonNull
  public final TextView deliverText;

  /**
   * Null until setObj is called.
   */
  @Bindable
  protected DeliveryListBean mObj;

  /**
   * Boxed, so it may be null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * May be null; clicks then have no receiver.
   */
  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * _localFieldCount is how many observable fields the base class tracks.
   */
  protected ItemDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deliverText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliverText = deliverText;
  }

  /**
   * The implementation applies the value during a later binding pass, not immediately.
   */
  public abstract void setObj(@Nullable DeliveryListBean obj);

  @Nullable
  public DeliveryListBean getObj() {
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
  public static ItemDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemDeliverBinding>inflateInternal(inflater, R.layout.item_deliver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<ItemDeliverBinding>inflateInternal(inflater, R.layout.item_deliver, null, false, component);
  }

  public static ItemDeliverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_deliver; an existing binding on it is returned.
    return (ItemDeliverBinding)bind(component, view, R.layout.item_deliver);
  }
}
