/*
 * Abstract binding for the item_index_follow_user_item layout. It holds the photo and username
 * views and three bindable values: a User, a position and an item-click listener. Callers get an
 * instance through inflate or bind and then set the values. The abstract setters are implemented
 * by a subclass that pushes the values into the views and reads them back when the row is clicked.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.User;

public abstract class ItemIndexFollowUserItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView username;

  /**
   * This field and the two bindable fields below stay null until a setter stores a value, and
   * their getters return them unchanged.
   */
  @Bindable
  protected User mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * shown in ItemIndexFollowUserItemBindingImpl passes 0.
   */
  protected ItemIndexFollowUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.username = username;
  }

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

  /**
   * This overload uses the process-wide default DataBindingComponent. With attachToRoot false,
   * root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ItemIndexFollowUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexFollowUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexFollowUserItemBinding>inflateInternal(inflater, R.layout.item_index_follow_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexFollowUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexFollowUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemIndexFollowUserItemBinding>inflateInternal(inflater, R.layout.item_index_follow_user_item, null, false, component);
  }

  public static ItemIndexFollowUserItemBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexFollowUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIndexFollowUserItemBinding)bind(component, view, R.layout.item_index_follow_user_item);
  }
}
