/*
 * Declares the data-binding contract for the item_visitor layout: two view references (an avatar
 * image and a name text) and three bindable variables, a FollowUser, its list position and a
 * BaseAdapter.OnItemClick listener. The setters are abstract, so the subclass decides how a change
 * reaches the views, while the getters only return the stored fields. Every static inflate and
 * bind factory ends in ViewDataBinding with R.layout.item_visitor, using DataBindingUtil's default
 * component when none is passed.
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
import com.obvevio.x5.bean.FollowUser;

public abstract class ItemVisitorBinding extends ViewDataBinding {

  /**
   * Public, final and annotated non-null; fixed once in the constructor from the views the
   * subclass maps.
   */
  @NonNull
  public final ImageView followUsersItemImage;

  @NonNull
  public final TextView followUsersItemName;

  /**
   * Holds whatever was last passed to setObj, including null, and is returned as is by getObj.
   */
  @Bindable
  protected FollowUser mObj;

  /**
   * Boxed Integer, so it stays null until a position is bound.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * Only subclasses build this; the view arguments come from the mapped layout, and
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ItemVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView followUsersItemImage, TextView followUsersItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followUsersItemImage = followUsersItemImage;
    this.followUsersItemName = followUsersItemName;
  }

  public abstract void setObj(@Nullable FollowUser obj);

  @Nullable
  public FollowUser getObj() {
    return mObj;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnItemClickListener(
      @Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated row is not added to
   * it.
   */
  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitorBinding>inflateInternal(inflater, R.layout.item_visitor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitorBinding>inflateInternal(inflater, R.layout.item_visitor, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the cast requires the view to
   * come from item_visitor.
   */
  public static ItemVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitorBinding)bind(component, view, R.layout.item_visitor);
  }
}
