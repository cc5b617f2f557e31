/*
 * Declares the binding type for a search result row. It holds a follow text view and three
 * bindable values: a User, its list position and an item-click listener, each with a getter here
 * and an abstract setter that the subclass implements. Inflation and binding go through
 * ViewDataBinding with R.layout.item_search_user, and the overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.User;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings and click callbacks read these m-fields; the setters write them
   * and the getters return them unchanged.
   */
  @Bindable
  protected User mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The only view exposed publicly; the other row views stay private in the subclass.
   */
  public final TextView followTv;

  protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView followTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followTv = followTv;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the views change later, not
   * during this call.
   */
  public abstract void setObj(@Nullable User Obj);

  @Nullable
  public User getObj() {
    return mObj;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick OnItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the other overloads, using the caller's parent and attach flag.
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}
