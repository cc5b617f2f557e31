/*
 * Declares the binding type for the item_test layout, whose single String variable obj is read
 * through getObj and written through the abstract setObj. The static inflate and bind factories
 * resolve to R.layout.item_test and cast the result to this type. The concrete subclass owns the
 * views and the update logic.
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

/**
 * No view handles are exposed here, so callers can reach the row's views only through getRoot.
 */
public abstract class ItemTestBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setObj, and it is null until then.
   */
  @Bindable
  protected String mObj;

  protected ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can pair storing the string with marking it dirty and scheduling a
   * rebind.
   */
  public abstract void setObj(@Nullable String Obj);

  @Nullable
  public String getObj() {
    return mObj;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The shared end point of the inflate overloads. The root and attachToRoot arguments behave as
    // they do in LayoutInflater.
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, null, false, component);
  }

  public static ItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_test.
    return (ItemTestBinding)bind(component, view, R.layout.item_test);
  }
}
