/*
 * Ties the recycler-view-with-swipe-refresh layout to a BaseRecyclerViewActivity. The static
 * inflate and bind methods create an instance for R.layout.activity_recyclerview_swriperefresh or
 * attach one to existing views. The constructor keeps the four views a caller can use directly.
 * mActivity holds the activity that a subclass reads on each binding pass, and subclasses must
 * implement setActivity so that assigning an activity schedules that pass.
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

public abstract class ActivityRecyclerviewSwriperefreshBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected BaseRecyclerViewActivity mActivity;

  /**
   * Receives views the subclass has already located and stores them as they are; _localFieldCount
   * tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected ActivityRecyclerviewSwriperefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout emptyLayout, TextView emptyText,
      CustomRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the activity and mark it dirty so the next binding pass re-reads its
   * values; null is allowed.
   */
  public abstract void setActivity(@Nullable BaseRecyclerViewActivity activity);

  /**
   * Returns whatever the subclass's setActivity last stored, and null before any call.
   */
  @Nullable
  public BaseRecyclerViewActivity getActivity() {
    return mActivity;
  }

  /**
   * Passes the app-wide default binding component; with attachToRoot false, root only supplies
   * layout parameters and the new views are not added to it.
   */
  @NonNull
  public static ActivityRecyclerviewSwriperefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, and the non-deprecated ones forward here
   * with the default.
   */
  @NonNull
  @Deprecated
  public static ActivityRecyclerviewSwriperefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecyclerviewSwriperefreshBinding>inflateInternal(inflater, R.layout.activity_recyclerview_swriperefresh, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityRecyclerviewSwriperefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclerviewSwriperefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecyclerviewSwriperefreshBinding>inflateInternal(inflater, R.layout.activity_recyclerview_swriperefresh, null, false, component);
  }

  /**
   * The view must have been inflated from activity_recyclerview_swriperefresh for the cast in the
   * overload to hold.
   */
  public static ActivityRecyclerviewSwriperefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclerviewSwriperefreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRecyclerviewSwriperefreshBinding)bind(component, view, R.layout.activity_recyclerview_swriperefresh);
  }
}
