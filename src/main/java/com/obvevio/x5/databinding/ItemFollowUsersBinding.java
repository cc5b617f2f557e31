/*
 * Gives typed access to the three views of the item_follow_users layout, one of them a TagText,
 * and holds the FollowUser, position and click listener a row binds to. Getters read the protected
 * @Bindable fields directly, while the abstract setters leave storing and refreshing to the
 * concrete subclass. Static inflate and bind methods create the binding from a LayoutInflater or
 * from an existing view, and resolve the layout-specific class through ViewDataBinding.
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
import com.obvevio.x5.utils.TagText;

public abstract class ItemFollowUsersBinding extends ViewDataBinding {
  @Bindable
  protected FollowUser mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  public final TagText followUsersItemFollow;

  public final ImageView followUsersItemImage;

  public final TextView followUsersItemName;

  /**
   * Receives the views already located by the subclass, in the order follow label, image, name.
   * Each reference is assigned once to a final field.
   */
  protected ItemFollowUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagText followUsersItemFollow, ImageView followUsersItemImage,
      TextView followUsersItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followUsersItemFollow = followUsersItemFollow;
    this.followUsersItemImage = followUsersItemImage;
    this.followUsersItemName = followUsersItemName;
  }

  public abstract void setObj(@Nullable FollowUser Obj);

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

  @NonNull
  public static ItemFollowUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil and keeps the caller's parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowUsersBinding>inflateInternal(inflater, R.layout.item_follow_users, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemFollowUsersBinding>inflateInternal(inflater, R.layout.item_follow_users, null, false, component);
  }

  public static ItemFollowUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is resolved from the item_follow_users layout id given here, and the
    // result is cast to this type.
    return (ItemFollowUsersBinding)bind(component, view, R.layout.item_follow_users);
  }
}
