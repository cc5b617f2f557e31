/*
 * Declares the binding for the item_timeline6 layout: a FrameLayout container and a ProgressBar,
 * with no bindable variables. Static inflate and bind methods create the binding through
 * ViewDataBinding, and the shorter overloads pass DataBindingUtil's default component on to the
 * longer ones.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public abstract class ItemTimeline6Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressWheel;

  /**
   * Only stores the two child views; a subclass supplies them from the inflated layout.
   */
  protected ItemTimeline6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ProgressBar progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressWheel = progressWheel;
  }

  @NonNull
  public static ItemTimeline6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeline6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeline6Binding>inflateInternal(inflater, R.layout.item_timeline6, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeline6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeline6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemTimeline6Binding>inflateInternal(inflater, R.layout.item_timeline6, null, false, component);
  }

  @NonNull
  public static ItemTimeline6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeline6Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_timeline6.
    return (ItemTimeline6Binding)bind(component, view, R.layout.item_timeline6);
  }
}
