/*
 * Gives typed access to the fragment_tab_mall layout: search text, cart image, swipe-refresh list,
 * and empty-state frame and text, plus a bindable BaseRecyclerViewFragment kept in mObj. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout, and the bind
 * overloads in ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent() when no
 * component is passed. setObj is abstract, so the subclass decides how a new obj triggers a
 * rebind, while getObj just returns the field.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerViewFragment;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class FragmentTabMallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ImageView shopcarIv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set only through the subclass's setObj and may be null.
   */
  @Bindable
  protected BaseRecyclerViewFragment mObj;

  /**
   * Receives views the subclass already looked up. _localFieldCount is the number of observable
   * slots tracked; the Impl passes 3.
   */
  protected FragmentTabMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyLayout, TextView emptyText, CustomRecyclerView recyclerView,
      TextView searchTv, ImageView shopcarIv, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.searchTv = searchTv;
    this.shopcarIv = shopcarIv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementation stores obj, marks it dirty and schedules a rebind, so views reflect it only
   * after executeBindings runs.
   */
  public abstract void setObj(@Nullable BaseRecyclerViewFragment obj);

  @Nullable
  public BaseRecyclerViewFragment getObj() {
    return mObj;
  }

  @NonNull
  public static FragmentTabMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabMallBinding>inflateInternal(inflater, R.layout.fragment_tab_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params on the XML root are not resolved against any
    // container.
    return ViewDataBinding.<FragmentTabMallBinding>inflateInternal(inflater, R.layout.fragment_tab_mall, null, false, component);
  }

  public static FragmentTabMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabMallBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from fragment_tab_mall, or the cast does not hold.
    return (FragmentTabMallBinding)bind(component, view, R.layout.fragment_tab_mall);
  }
}
