/*
 * Declares the view fields and the bindable activity for the cart layout, along with the static
 * entry points that build it. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * call inflateInternal with R.layout.activity_shopcar, while bind wraps a view that is already
 * inflated. The concrete subclass fills the final view fields through the protected constructor
 * and implements setActivity.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerViewActivity;
import com.obvevio.x5.widget.CustomRecyclerView;

/**
 * Binding for R.layout.activity_shopcar: the cart list, its empty state and the
 * select-all/total/pay bar.
 */
public abstract class ActivityShopcarBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the subclass passes the view it found for each slot.
   */
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView pay;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CheckBox selectAllCb;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalLabel;

  /**
   * Held here so getActivity can return it, but only the subclass's setActivity writes it and
   * schedules a rebind.
   */
  @Bindable
  protected BaseRecyclerViewActivity mActivity;

  protected ActivityShopcarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyLayout, TextView emptyText, TextView pay, CustomRecyclerView recyclerView,
      CheckBox selectAllCb, SwipeRefreshLayout swipeRefreshLayout, TextView total,
      TextView totalLabel) {
    // _localFieldCount is the number of observable slots the subclass registers through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.pay = pay;
    this.recyclerView = recyclerView;
    this.selectAllCb = selectAllCb;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.total = total;
    this.totalLabel = totalLabel;
  }

  /**
   * Abstract so each subclass decides which dirty bit to raise and which views the activity feeds.
   */
  public abstract void setActivity(@Nullable BaseRecyclerViewActivity activity);

  @Nullable
  public BaseRecyclerViewActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself; with true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopcarBinding>inflateInternal(inflater, R.layout.activity_shopcar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is not attached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityShopcarBinding>inflateInternal(inflater, R.layout.activity_shopcar, null, false, component);
  }

  public static ActivityShopcarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityShopcarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_shopcar layout; the result is cast to
    // this type.
    return (ActivityShopcarBinding)bind(component, view, R.layout.activity_shopcar);
  }
}
