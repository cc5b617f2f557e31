/*
 * Base binding for a user row with one Button and three bindable variables: the User, its list
 * position and an item-click listener. Subclasses implement the abstract setters, and the getters
 * return the stored values. The inflate and bind overloads all target R.layout.item_user, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.User;

public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  /**
   * The bindable fields stay null until the matching subclass setter runs.
   */
  @Bindable
  protected User mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The Button comes in already found in the inflated layout. _localFieldCount goes to
   * ViewDataBinding, which sizes its slots for watched observable fields from it.
   */
  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind alongside storing the
   * value.
   */
  public abstract void setObj(@Nullable User obj);

  @Nullable
  public User getObj() {
    return mObj;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and false, so no parent layout parameters apply.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_user layout to yield a binding of this type.
    return (ItemUserBinding) bind(component, view, R.layout.item_user);
  }
}
