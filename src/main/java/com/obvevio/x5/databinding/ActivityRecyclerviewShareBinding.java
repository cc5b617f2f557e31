/*
 * Declares the views and activity variable of the activity_recyclerview_share layout: an
 * empty-state FrameLayout and TextView, a CustomRecyclerView and a SwipeRefreshLayout, bound to a
 * BaseRecyclerViewActivity. Subclasses supply setActivity and the binding work, while the static
 * inflate and bind factories either inflate the layout or attach to an existing root view, using
 * the default binding component unless one is given. Unlike the plain recycler-view binding, no
 * title bar binding is exposed here.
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

public abstract class ActivityRecyclerviewShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until a subclass's setActivity stores an activity; getActivity returns it unchanged.
   */
  @Bindable
  protected BaseRecyclerViewActivity mActivity;

  protected ActivityRecyclerviewShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout emptyLayout, TextView emptyText,
      CustomRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    // Only views are stored; no contained binding is registered here, so the included title bar is
    // handled entirely by the subclass.
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setActivity(@Nullable BaseRecyclerViewActivity activity);

  @Nullable
  public BaseRecyclerViewActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRecyclerviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclerviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_recyclerview_share under root, attaching only when attachToRoot
    // is true, and returns the binding built for its root view.
    return ViewDataBinding.<ActivityRecyclerviewShareBinding>inflateInternal(inflater, R.layout.activity_recyclerview_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecyclerviewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclerviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityRecyclerviewShareBinding>inflateInternal(inflater, R.layout.activity_recyclerview_share, null, false, component);
  }

  public static ActivityRecyclerviewShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclerviewShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated activity_recyclerview_share root instead of inflating, and
    // the cast holds only when view is the root of that layout.
    return (ActivityRecyclerviewShareBinding)bind(component, view, R.layout.activity_recyclerview_share);
  }
}
