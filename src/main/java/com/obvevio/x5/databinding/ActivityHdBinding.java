/*
 * Declares the view fields and factory methods for the activity_hd layout. The subclass
 * constructor passes in the mapped views and implements setActivity. Each inflate and bind
 * overload ends in the base class with R.layout.activity_hd, and the no-component forms use
 * DataBindingUtil's default component.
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

public abstract class ActivityHdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView uploadTv;

  /**
   * Written only by the subclass's setActivity and read back by getActivity.
   */
  @Bindable
  protected BaseRecyclerViewActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers;
   * ActivityHdBindingImpl passes 2.
   */
  protected ActivityHdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottom, FrameLayout emptyLayout, TextView emptyText,
      CustomRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView uploadTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.uploadTv = uploadTv;
  }

  public abstract void setActivity(@Nullable BaseRecyclerViewActivity activity);

  public BaseRecyclerViewActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates under root, attaching the result only when attachToRoot is true.
   */
  @NonNull
  public static ActivityHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHdBinding>inflateInternal(inflater, R.layout.activity_hd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params come from the
   * layout file alone.
   */
  @NonNull
  public static ActivityHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHdBinding>inflateInternal(inflater, R.layout.activity_hd, null, false, component);
  }

  /**
   * Binds a view that is already inflated from activity_hd, rather than inflating a new one.
   */
  public static ActivityHdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHdBinding)bind(component, view, R.layout.activity_hd);
  }
}
