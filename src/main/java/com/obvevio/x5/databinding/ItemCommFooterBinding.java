/*
 * Declares the binding type for the item_comm_footer layout, holding one bindable BaseAdapter that
 * ItemCommFooterBindingImpl turns into view state. Callers create it with the static inflate
 * overloads or attach it to an existing view with bind. The short overloads fill in
 * DataBindingUtil's default component and pass to the ones that take a component, which end in
 * ViewDataBinding with the fixed layout id.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;

/**
 * Binding for R.layout.item_comm_footer: the load-more footer of a BaseAdapter list.
 */
public abstract class ItemCommFooterBinding extends ViewDataBinding {
  /**
   * The implementation reads this on each rebind. Write it only through setAdapter, so that the
   * dirty flag is raised and a rebind is requested.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  protected ItemCommFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemCommFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCommFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root view itself, and root only
    // supplies layout params.
    return ViewDataBinding.<ItemCommFooterBinding>inflateInternal(inflater, R.layout.item_comm_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCommFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemCommFooterBinding>inflateInternal(inflater, R.layout.item_comm_footer, null, false, component);
  }

  public static ItemCommFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCommFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_comm_footer.
    return (ItemCommFooterBinding)bind(component, view, R.layout.item_comm_footer);
  }
}
