/*
 * Declares the binding type for the item_home_header layout, holding two bindable values: a Name
 * whose data the header shows and the HomeFragment that handles its button.
 * ItemHomeHeaderBindingImpl implements the setters and view updates, while the getters return the
 * stored fields. The static inflate and bind overloads fill in DataBindingUtil's default component
 * when none is passed, and all end in ViewDataBinding with the fixed layout id.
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
import com.obvevio.x5.bean.Name;
import com.obvevio.x5.ui.HomeFragment;

/**
 * Binding for R.layout.item_home_header: the header of the home list.
 */
public abstract class ItemHomeHeaderBinding extends ViewDataBinding {
  /**
   * Set these only through setObj and setHomeFragment, so the implementation's dirty flag and
   * rebind follow; a direct write leaves the views stale until some other change rebinds them.
   */
  @Bindable
  protected Name mObj;

  @Bindable
  protected HomeFragment mHomeFragment;

  protected ItemHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setObj(@Nullable Name obj);

  @Nullable
  public Name getObj() {
    return mObj;
  }

  public abstract void setHomeFragment(@Nullable HomeFragment homeFragment);

  @Nullable
  public HomeFragment getHomeFragment() {
    return mHomeFragment;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root view to root itself.
    return ViewDataBinding.<ItemHomeHeaderBinding>inflateInternal(inflater, R.layout.item_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is left detached and gets no parent layout params.
    return ViewDataBinding.<ItemHomeHeaderBinding>inflateInternal(inflater, R.layout.item_home_header, null, false, component);
  }

  public static ItemHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view's layout is item_home_header.
    return (ItemHomeHeaderBinding)bind(component, view, R.layout.item_home_header);
  }
}
