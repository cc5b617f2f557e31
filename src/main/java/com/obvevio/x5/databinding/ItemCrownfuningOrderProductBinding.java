/*
 * Abstract binding for one product line inside an order. It holds six child views (five texts and
 * an image) and the row's LinearLayout root, plus one bindable OrderProduct. The subclass
 * implements setObj, which stores the value and schedules a rebind, while getObj just reads the
 * field. The static inflate and bind methods create or attach a binding for
 * item_crownfuning_order_product, and the shorter overloads pass DataBindingUtil's default
 * component.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.OrderProduct;

public abstract class ItemCrownfuningOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderProductItemClass;

  @NonNull
  public final TextView orderProductItemCout;

  @NonNull
  public final TextView orderProductItemEarnestmoney;

  @NonNull
  public final ImageView orderProductItemImage;

  /**
   * In the implementation this is the layout's root view (slot 0), not a child inside it.
   */
  @NonNull
  public final LinearLayout orderProductItemLayout;

  @NonNull
  public final TextView orderProductItemPrices;

  @NonNull
  public final TextView orderProductItemTitle;

  /**
   * Null until setObj is called; a null product clears the texts, shows the count as "*0" and
   * gives the image loader a null URL.
   */
  @Bindable
  protected OrderProduct mObj;

  /**
   * The views come already resolved by the subclass; _localFieldCount is how many observable
   * fields the base class watches.
   */
  protected ItemCrownfuningOrderProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orderProductItemClass, TextView orderProductItemCout,
      TextView orderProductItemEarnestmoney, ImageView orderProductItemImage,
      LinearLayout orderProductItemLayout, TextView orderProductItemPrices,
      TextView orderProductItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderProductItemClass = orderProductItemClass;
    this.orderProductItemCout = orderProductItemCout;
    this.orderProductItemEarnestmoney = orderProductItemEarnestmoney;
    this.orderProductItemImage = orderProductItemImage;
    this.orderProductItemLayout = orderProductItemLayout;
    this.orderProductItemPrices = orderProductItemPrices;
    this.orderProductItemTitle = orderProductItemTitle;
  }

  /**
   * The views change only when the scheduled binding pass runs, not at the moment this is called.
   */
  public abstract void setObj(@Nullable OrderProduct obj);

  @Nullable
  public OrderProduct getObj() {
    return mObj;
  }

  @NonNull
  public static ItemCrownfuningOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrownfuningOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemCrownfuningOrderProductBinding>inflateInternal(inflater, R.layout.item_crownfuning_order_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrownfuningOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrownfuningOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ItemCrownfuningOrderProductBinding>inflateInternal(inflater, R.layout.item_crownfuning_order_product, null, false, component);
  }

  public static ItemCrownfuningOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrownfuningOrderProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_crownfuning_order_product; a binding already stored on it
    // is reused.
    return (ItemCrownfuningOrderProductBinding)bind(component, view, R.layout.item_crownfuning_order_product);
  }
}
