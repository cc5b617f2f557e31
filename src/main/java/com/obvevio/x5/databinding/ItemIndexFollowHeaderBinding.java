/*
 * Gives typed access to the item_index_follow_header layout as a data-binding object that exposes
 * one view, a RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind, so the caller gets an
 * instance built by the data-binding library rather than by a constructor here. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;

/**
 * Binding for R.layout.item_index_follow_header: the followed-users strip above the follow
 * timeline.
 */
public abstract class ItemIndexFollowHeaderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass located, and final, so it stays tied to
   * this one inflated view tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields the
   * subclass tracks.
   */
  protected ItemIndexFollowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemIndexFollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout params and the view is not added to it,
    // as a RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemIndexFollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexFollowHeaderBinding>inflateInternal(inflater, R.layout.item_index_follow_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexFollowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemIndexFollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a parent.
    return ViewDataBinding.<ItemIndexFollowHeaderBinding>inflateInternal(inflater, R.layout.item_index_follow_header, null, false, component);
  }

  public static ItemIndexFollowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemIndexFollowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast relies on
    // it.
    return (ItemIndexFollowHeaderBinding)bind(component, view, R.layout.item_index_follow_header);
  }
}
