/*
 * Declares the binding for the fragment_recyclerview layout. It exposes the container, the
 * empty-state layout, the empty-state text and a CustomRecyclerView, along with a bindable
 * BaseRecyclerViewFragment whose observables drive the empty-state views. The static inflate and
 * bind methods all resolve to the fragment_recyclerview layout. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work. The concrete subclass implements setObj and the rebinding.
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
import com.obvevio.x5.lib.BaseRecyclerViewFragment;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class FragmentRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Written only by the subclass's setObj and read back by getObj; it is null until setObj is
   * called with a fragment.
   */
  @Bindable
  protected BaseRecyclerViewFragment mObj;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * arrive from the subclass in the order of its bindings array.
   */
  protected FragmentRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout emptyLayout, TextView emptyText,
      CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the fragment, marks it dirty, notifies property listeners and
   * schedules a rebind.
   */
  public abstract void setObj(@Nullable BaseRecyclerViewFragment obj);

  @Nullable
  public BaseRecyclerViewFragment getObj() {
    // Returns null before any setObj call or after setObj(null).
    return mObj;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recyclerview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_recyclerview and creates its binding. When attachToRoot is
    // true, the inflated view is added to root.
    return ViewDataBinding.<FragmentRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recyclerview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated view is not attached and takes no layout params from a
    // parent.
    return ViewDataBinding.<FragmentRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_recyclerview, null, false, component);
  }

  public static FragmentRecyclerviewBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_recyclerview view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as fragment_recyclerview with the given component and casts the
    // result to this type.
    return (FragmentRecyclerviewBinding)bind(component, view, R.layout.fragment_recyclerview);
  }
}
