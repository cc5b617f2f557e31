/*
 * Gives typed access to the fragment_tab_home layout, exposing only its CustomRecyclerView and
 * declaring no bindable variable. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with this layout, using DataBindingUtil.getDefaultComponent() when no component is given. The
 * bind overloads cast the result of ViewDataBinding.bind.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * The Impl passes 0 for _localFieldCount because this layout observes nothing.
   */
  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the tree
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the XML root are not resolved against any container.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }

  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_tab_home for the cast to hold.
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }
}
