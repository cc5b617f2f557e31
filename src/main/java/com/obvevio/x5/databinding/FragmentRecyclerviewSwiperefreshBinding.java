/*
 * Declares the binding for the fragment_recyclerview_swiperefresh layout. It exposes the
 * empty-state layout and text, a CustomRecyclerView and a SwipeRefreshLayout, together with a
 * bindable BaseRecyclerViewFragment whose observables drive the empty-state views. Each static
 * inflate and bind method resolves to the fragment_recyclerview_swiperefresh layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that do
 * the work. setObj and the rebinding are left to the concrete subclass.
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
import com.obvevio.x5.lib.BaseRecyclerViewFragment;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class FragmentRecyclerviewSwiperefreshBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set only through the subclass's setObj and returned by getObj; it is null until a fragment is
   * supplied.
   */
  @Bindable
  protected BaseRecyclerViewFragment mObj;

  /**
   * _localFieldCount is how many observable slots the subclass watches. The subclass passes the
   * views in from its bindings array, with swipeRefreshLayout and recyclerView taken from slots 3
   * and 4.
   */
  protected FragmentRecyclerviewSwiperefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout emptyLayout, TextView emptyText,
      CustomRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementation stores the fragment, sets its dirty bit, notifies property listeners and
   * schedules a rebind.
   */
  public abstract void setObj(@Nullable BaseRecyclerViewFragment obj);

  @Nullable
  public BaseRecyclerViewFragment getObj() {
    // Returns null until setObj supplies a fragment, and again after setObj(null).
    return mObj;
  }

  @NonNull
  public static FragmentRecyclerviewSwiperefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recyclerview_swiperefresh, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecyclerviewSwiperefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_recyclerview_swiperefresh and builds its binding. The view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRecyclerviewSwiperefreshBinding>inflateInternal(inflater, R.layout.fragment_recyclerview_swiperefresh, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerviewSwiperefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recyclerview_swiperefresh, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecyclerviewSwiperefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the view is left unattached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentRecyclerviewSwiperefreshBinding>inflateInternal(inflater, R.layout.fragment_recyclerview_swiperefresh, null, false, component);
  }

  public static FragmentRecyclerviewSwiperefreshBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_recyclerview_swiperefresh, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRecyclerviewSwiperefreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing view with the given component and casts the result to this binding type.
    return (FragmentRecyclerviewSwiperefreshBinding)bind(component, view, R.layout.fragment_recyclerview_swiperefresh);
  }
}
