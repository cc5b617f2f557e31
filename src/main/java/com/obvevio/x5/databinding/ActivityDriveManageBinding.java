/*
 * Declares the view handles and the activity variable for the promotion list layout, with static
 * inflate and bind entry points that all resolve to activity_drive_manage. The concrete subclass
 * supplies setActivity and the binding pass; callers obtain an instance through inflate or bind,
 * since the constructor is protected.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * Binding for R.layout.activity_drive_manage: the promotion list, its empty state and the add
 * button.
 */
public abstract class ActivityDriveManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout driveListLayout;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * The list view is only exposed here; nothing in the binding pass fills it.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set through setActivity; the subclass reads its showEmptyView, emptyContent and
   * emptyTopDrawable to drive emptyLayout and emptyText.
   */
  @Bindable
  protected BaseRecyclerViewActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * subclass passes 2.
   */
  protected ActivityDriveManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout driveListLayout, FrameLayout emptyLayout, TextView emptyText,
      CustomRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driveListLayout = driveListLayout;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setActivity(@Nullable BaseRecyclerViewActivity activity);

  @Nullable
  public BaseRecyclerViewActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDriveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDriveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_drive_manage and returns its binding; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<ActivityDriveManageBinding>inflateInternal(inflater, R.layout.activity_drive_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriveManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDriveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityDriveManageBinding>inflateInternal(inflater, R.layout.activity_drive_manage, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from activity_drive_manage.
   */
  public static ActivityDriveManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDriveManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDriveManageBinding)bind(component, view, R.layout.activity_drive_manage);
  }
}
