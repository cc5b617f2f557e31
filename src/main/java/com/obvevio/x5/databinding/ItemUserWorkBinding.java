/*
 * Declares the view handles and bound values for the item_user_work layout: two image views, iv
 * and playIv, plus a UserWork, its list position and a click listener. Static inflate and bind
 * methods tie an instance to that layout. The getters return stored fields. The setters are
 * abstract, so ItemUserWorkBindingImpl decides how values reach the views.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.UserWork;

public abstract class ItemUserWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView playIv;

  @Bindable
  protected UserWork mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * Receives both image views already extracted from the layout by the subclass; the local field
   * count passes straight to ViewDataBinding.
   */
  protected ItemUserWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView playIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.playIv = playIv;
  }

  /**
   * The implementation marks the work dirty and requests a rebind, which refreshes the image, text
   * and play icon.
   */
  public abstract void setObj(@Nullable UserWork obj);

  @Nullable
  public UserWork getObj() {
    // Stays null until a subclass setter assigns mObj; nothing here sets it.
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
  public static ItemUserWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserWorkBinding>inflateInternal(inflater, R.layout.item_user_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned view has no parent layout parameters.
    return ViewDataBinding.<ItemUserWorkBinding>inflateInternal(inflater, R.layout.item_user_work, null, false, component);
  }

  public static ItemUserWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already exists and was built from item_user_work, using an explicit
   * component.
   */
  @Deprecated
  public static ItemUserWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserWorkBinding)bind(component, view, R.layout.item_user_work);
  }
}
