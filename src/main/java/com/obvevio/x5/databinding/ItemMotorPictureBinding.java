/*
 * Declares the typed holder for the item_motor_picture layout. It exposes seven child views
 * (comment, dateTv, image, line, praise, share and title) and three bindable variables: a
 * MotorAlbum, a position and a click callback. The static inflate and bind methods create
 * instances through ViewDataBinding, all using the same layout resource. The abstract setters are
 * left to a subclass, and the getters only return the last stored value.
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
import com.obvevio.x5.bean.MotorAlbum;

public abstract class ItemMotorPictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView image;

  /**
   * Typed as a plain View because this layout element is used only as a view, not as a text or
   * image widget.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title;

  /**
   * These bindable fields are protected so a subclass setter can write them before scheduling a
   * rebind.
   */
  @Bindable
  protected MotorAlbum mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The view arguments must be passed in exactly this order: comment, dateTv, image, line, praise,
   * share, title. Swapping two same-typed TextViews would compile but bind the wrong widgets.
   */
  protected ItemMotorPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView dateTv, ImageView image, View line, TextView praise,
      TextView share, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.dateTv = dateTv;
    this.image = image;
    this.line = line;
    this.praise = praise;
    this.share = share;
    this.title = title;
  }

  /**
   * Must be implemented by a subclass that stores the MotorAlbum and requests a rebind.
   */
  public abstract void setObj(@Nullable MotorAlbum obj);

  @Nullable
  public MotorAlbum getObj() {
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
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemMotorPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMotorPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMotorPictureBinding>inflateInternal(inflater, R.layout.item_motor_picture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view.
   */
  @NonNull
  public static ItemMotorPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMotorPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMotorPictureBinding>inflateInternal(inflater, R.layout.item_motor_picture, null, false, component);
  }

  /**
   * Expects a view inflated from item_motor_picture.
   */
  public static ItemMotorPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for the view belongs to this layout.
   */
  @Deprecated
  public static ItemMotorPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMotorPictureBinding)bind(component, view, R.layout.item_motor_picture);
  }
}
