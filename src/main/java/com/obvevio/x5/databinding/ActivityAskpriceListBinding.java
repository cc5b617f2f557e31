/*
 * Holds typed references to the views of the ask-price list layout and the activity variable that
 * its binding expressions read. The static inflate and bind methods create or attach an instance;
 * a subclass supplies setActivity and the actual view updates. Callers obtain an instance first
 * and then call setActivity. The view fields are fixed at construction and never reassigned.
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
import com.obvevio.x5.lib.BaseRecyclerViewActivity;
import com.obvevio.x5.widget.CustomRecyclerView;

/**
 * Binding for R.layout.activity_askprice_list: the ask-price list with its empty state and the VIP
 * upgrade tip.
 */
public abstract class ActivityAskpriceListBinding extends ViewDataBinding {
  /**
   * Final view references are passed in by the subclass constructor, so each stays tied to the
   * view found when the layout was mapped, for the life of the binding.
   */
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtUpgradeTips;

  @Bindable
  protected BaseRecyclerViewActivity mActivity;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
   * watches. Each view argument is stored as given, with no null check.
   */
  protected ActivityAskpriceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyLayout, TextView emptyText, CustomRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView txtUpgradeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtUpgradeTips = txtUpgradeTips;
  }

  public abstract void setActivity(@Nullable BaseRecyclerViewActivity activity);

  @Nullable
  public BaseRecyclerViewActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies the layout parameters, and when
   * attachToRoot is true the inflated view is also added to root.
   */
  @NonNull
  public static ActivityAskpriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAskpriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskpriceListBinding>inflateInternal(inflater, R.layout.activity_askprice_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityAskpriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAskpriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAskpriceListBinding>inflateInternal(inflater, R.layout.activity_askprice_list, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_askprice_list layout; the default
   * component is used, as in the inflate overloads.
   */
  public static ActivityAskpriceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAskpriceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskpriceListBinding)bind(component, view, R.layout.activity_askprice_list);
  }
}
