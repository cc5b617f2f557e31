/*
 * Declares the views and activity variable of the activity_recyclerview layout: an empty-state
 * FrameLayout and TextView, a CustomRecyclerView and an included title bar binding with menu.
 * Subclasses implement setActivity and the binding work, while the static inflate and bind
 * factories either inflate the layout or attach to an existing root view, using the default
 * binding component unless one is passed.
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

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerViewActivity;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class ActivityRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final StubTitleBarWithMenuBinding titleBar;

  /**
   * Stays null until a subclass's setActivity stores an activity; getActivity returns it as is.
   */
  @Bindable
  protected BaseRecyclerViewActivity mActivity;

  protected ActivityRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyLayout, TextView emptyText, CustomRecyclerView recyclerView,
      StubTitleBarWithMenuBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    // Makes this binding the title bar's container, so a rebind requested by the title bar is
    // forwarded here and carried out through this binding's executeBindings.
    setContainedBinding(this.titleBar);
  }

  public abstract void setActivity(@Nullable BaseRecyclerViewActivity activity);

  @Nullable
  public BaseRecyclerViewActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_recyclerview under root, attaching only when
    // attachToRoot is true, and returns the binding built for its root view.
    return ViewDataBinding.<ActivityRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached and must be added to a
    // hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_recyclerview, null, false, component);
  }

  public static ActivityRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated activity_recyclerview layout and builds
    // the binding for that tree instead of inflating a new one.
    return (ActivityRecyclerviewBinding)bind(component, view, R.layout.activity_recyclerview);
  }
}
