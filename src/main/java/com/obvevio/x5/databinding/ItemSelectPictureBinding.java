/*
 * Declares the binding type for a picture-selection item. It holds a checkbox image view and a
 * SquareImageView for the photo, plus four bindable values: a selected flag, a position, the
 * picture as a String and the BaseSelectAdapter. Each value has a getter here and an abstract
 * setter left to a subclass. The static methods inflate or bind R.layout.item_select_picture
 * through ViewDataBinding, and use DataBindingUtil's default component when none is given.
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
import com.obvevio.x5.adapter.BaseSelectAdapter;
import com.obvevio.x5.widget.SquareImageView;

public abstract class ItemSelectPictureBinding extends ViewDataBinding {
  /**
   * Boxed, so it reads as null until setSelect is called.
   */
  @Bindable
  protected Boolean mSelect;

  @Bindable
  protected Integer mPosition;

  /**
   * The picture is carried as a String rather than as a bean object.
   */
  @Bindable
  protected String mObj;

  @Bindable
  protected BaseSelectAdapter mAdapter;

  public final ImageView checkbox;

  public final SquareImageView photo;

  /**
   * A subclass looks up these two views in the inflated layout and passes them in; they stay fixed
   * for the binding's life.
   */
  protected ItemSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, SquareImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.photo = photo;
  }

  public abstract void setSelect(@Nullable Boolean Select);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setObj(@Nullable String Obj);

  @Nullable
  public String getObj() {
    return mObj;
  }

  public abstract void setAdapter(@Nullable BaseSelectAdapter Adapter);

  @Nullable
  public BaseSelectAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root.
    return ViewDataBinding.<ItemSelectPictureBinding>inflateInternal(inflater, R.layout.item_select_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the item is returned unattached.
    return ViewDataBinding.<ItemSelectPictureBinding>inflateInternal(inflater, R.layout.item_select_picture, null, false, component);
  }

  public static ItemSelectPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item view instead of inflating a new one.
    return (ItemSelectPictureBinding)bind(component, view, R.layout.item_select_picture);
  }
}
