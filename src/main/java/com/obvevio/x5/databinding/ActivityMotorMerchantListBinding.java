/*
 * Gives typed access to the views of the activity_motor_merchant_list layout: the city and sort
 * text views, the empty-state frame and its text, the recycler and its swipe-refresh container. It
 * also holds the bound MotorMerchantListActivity. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_motor_merchant_list. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Storing the activity
 * and requesting a rebind is left to the concrete setActivity, and getActivity only returns what
 * was stored.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.choosecar.MotorMerchantListActivity;
import com.obvevio.x5.widget.CustomRecyclerView;
import com.obvevio.x5.widget.DrawableCenterTextView;

public abstract class ActivityMotorMerchantListBinding extends ViewDataBinding {
  @NonNull
  public final DrawableCenterTextView cityTv;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final DrawableCenterTextView sortTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected MotorMerchantListActivity mActivity;

  /**
   * Receives views already resolved from the inflated hierarchy and only stores them.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityMotorMerchantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableCenterTextView cityTv, FrameLayout emptyLayout, TextView emptyText,
      CustomRecyclerView recyclerView, DrawableCenterTextView sortTv,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTv = cityTv;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.sortTv = sortTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations must store the activity and mark the bindings that read it as dirty, so the
   * next bind pass picks it up.
   */
  public abstract void setActivity(@Nullable MotorMerchantListActivity activity);

  @Nullable
  public MotorMerchantListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMotorMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * Use the other signature of inflate with a DataBindingComponent type.
   */
  @Deprecated
  @NonNull
  public static ActivityMotorMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which hierarchy is inflated, so the returned binding always matches the
    // fields above.
    return ViewDataBinding.<ActivityMotorMerchantListBinding>inflateInternal(inflater, R.layout.activity_motor_merchant_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotorMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * Use the other signature of inflate with a DataBindingComponent type.
   */
  @Deprecated
  @NonNull
  public static ActivityMotorMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attach, so the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityMotorMerchantListBinding>inflateInternal(inflater, R.layout.activity_motor_merchant_list, null, false, component);
  }

  @NonNull
  public static ActivityMotorMerchantListBinding bind(@NonNull View view) {
    // Binds an already-inflated view rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * Use the other signature of bind with a DataBindingComponent type.
   */
  @Deprecated
  @NonNull
  public static ActivityMotorMerchantListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic binding for the layout id, and the cast narrows it to this
    // type.
    return (ActivityMotorMerchantListBinding)bind(component, view, R.layout.activity_motor_merchant_list);
  }
}
