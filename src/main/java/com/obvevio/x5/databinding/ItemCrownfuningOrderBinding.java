/*
 * Abstract binding for one order row. It holds the row's views and three bindable variables: the
 * Order shown, its list position and an item-click listener. A subclass implements the three
 * setters, which store the value and schedule a rebind. The getters read the protected fields
 * directly, so they return the last value set even before the views are refreshed. The static
 * inflate and bind methods build or attach a binding for the item_crownfuning_order layout, and
 * the shorter overloads supply DataBindingUtil's default component.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.Order;

public abstract class ItemCrownfuningOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView bnt2;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView crownfuningOrderItemDdbh;

  @NonNull
  public final TextView crownfuningOrderItemState;

  @NonNull
  public final TextView crownfuningOrderItemTime;

  /**
   * The implementation never writes to this LinearLayout, so whoever adapts the row must fill it.
   */
  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final View x1;

  /**
   * Null until setObj is called; while null, the implementation clears every text and hides both
   * buttons.
   */
  @Bindable
  protected Order mObj;

  /**
   * Boxed so it can be null; it is not shown in any view and is only passed to the click listener.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * May be null, in which case clicks on the row and its buttons do nothing.
   */
  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is how many observable
   * fields the base class tracks.
   */
  protected ItemCrownfuningOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bnt2, TextView btn1, TextView crownfuningOrderItemDdbh,
      TextView crownfuningOrderItemState, TextView crownfuningOrderItemTime,
      LinearLayout productLayout, View x1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnt2 = bnt2;
    this.btn1 = btn1;
    this.crownfuningOrderItemDdbh = crownfuningOrderItemDdbh;
    this.crownfuningOrderItemState = crownfuningOrderItemState;
    this.crownfuningOrderItemTime = crownfuningOrderItemTime;
    this.productLayout = productLayout;
    this.x1 = x1;
  }

  /**
   * The view update does not happen here; it is deferred to the next binding pass.
   */
  public abstract void setObj(@Nullable Order obj);

  @Nullable
  public Order getObj() {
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
  public static ItemCrownfuningOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one behave
    // alike when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrownfuningOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ItemCrownfuningOrderBinding>inflateInternal(inflater, R.layout.item_crownfuning_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrownfuningOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrownfuningOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ItemCrownfuningOrderBinding>inflateInternal(inflater, R.layout.item_crownfuning_order, null, false, component);
  }

  public static ItemCrownfuningOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrownfuningOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_crownfuning_order; if a binding is already
    // stored on it, that binding is returned.
    return (ItemCrownfuningOrderBinding)bind(component, view, R.layout.item_crownfuning_order);
  }
}
