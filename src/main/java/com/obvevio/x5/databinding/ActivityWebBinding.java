/*
 * Declares the typed handle to the activity_web layout: the web view, the activity variable, and
 * static factories that either inflate the layout or bind a view already inflated. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_web. The concrete
 * subclass supplies setActivity and passes the activity on to the title bar.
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
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.widget.x5.X5WebView;

/**
 * Binding for the activity_web layout (WebActivity): the web view under a title bar, and one
 * bindable variable, the activity.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * Assigned once, by the constructor, from the view the subclass picks out of the layout.
   */
  @NonNull
  public final X5WebView webView;

  /**
   * Read back by getActivity; it stays null until setActivity is called.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached (attachToRoot false), and the caller
    // adds the root where it belongs.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_web layout for this cast to hold.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
