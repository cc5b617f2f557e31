/*
 * Holds typed references to the views of the goods-management layout and exposes two bindable
 * GoodsManageActivity variables. The views are an empty-state frame and text, a search field, a
 * refreshable list, a release button, a nested title bar binding and a text view named yxj. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_goods_manage. Methods that take no component pass DataBindingUtil's default
 * one. The concrete subclass implements setActivity and setOnclick and decides how those variables
 * reach the views.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.GoodsManageActivity;
import com.obvevio.x5.widget.CustomRecyclerView;
import com.obvevio.x5.widget.DrawableCenterTextView;

public abstract class ActivityGoodsManageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText goodsmanageEdit;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final DrawableCenterTextView releaseProductTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A child binding for the included title bar, not a view, so it has its own variables and
   * pending work.
   */
  @NonNull
  public final StubTitleBarProductDetailBinding titleBar;

  @NonNull
  public final TextView yxj;

  /**
   * Starts null and changes only through the subclass's setActivity; getActivity returns whatever
   * was last stored.
   */
  @Bindable
  protected GoodsManageActivity mActivity;

  /**
   * Same type as mActivity but a separate slot, so the two may hold different instances or one may
   * stay null.
   */
  @Bindable
  protected GoodsManageActivity mOnclick;

  protected ActivityGoodsManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyLayout, TextView emptyText, EditText goodsmanageEdit,
      CustomRecyclerView recyclerView, DrawableCenterTextView releaseProductTv,
      SwipeRefreshLayout swipeRefreshLayout, StubTitleBarProductDetailBinding titleBar,
      TextView yxj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.goodsmanageEdit = goodsmanageEdit;
    this.recyclerView = recyclerView;
    this.releaseProductTv = releaseProductTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    // Registers the title bar binding as a child of this one; the subclass still forwards
    // invalidation, pending checks and execution to it itself.
    setContainedBinding(this.titleBar);
    this.yxj = yxj;
  }

  public GoodsManageActivity getActivity() {
    return mActivity;
  }

  public GoodsManageActivity getOnclick() {
    return mOnclick;
  }

  public abstract void setActivity(@Nullable GoodsManageActivity activity);

  public abstract void setOnclick(@Nullable GoodsManageActivity onclick);

  @NonNull
  public static ActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_goods_manage under root and attaches it only when attachToRoot is true;
    // root may be null.
    return ViewDataBinding.<ActivityGoodsManageBinding>inflateInternal(inflater, R.layout.activity_goods_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the returned root has no parent to size it
    // against until the caller adds it somewhere.
    return ViewDataBinding.<ActivityGoodsManageBinding>inflateInternal(inflater, R.layout.activity_goods_manage, null, false, component);
  }

  public static ActivityGoodsManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_goods_manage layout; the result
    // is cast to this type.
    return (ActivityGoodsManageBinding)bind(component, view, R.layout.activity_goods_manage);
  }
}
