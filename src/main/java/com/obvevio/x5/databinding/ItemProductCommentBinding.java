/*
 * Declares the view fields and bindable values for the product comment row, and static factories
 * that inflate or bind the item_product_comment layout as this type. Subclasses supply the
 * setters; the getters return the stored fields directly.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.ProductComment;

/**
 * The five view references are final, set once by the constructor from the subclass.
 */
public abstract class ItemProductCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView username;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  @Bindable
  protected ProductComment mObj;

  /**
   * The subclass picks each view out of its mapped bindings array and passes it here;
   * _localFieldCount is how many observable fields it tracks.
   */
  protected ItemProductCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView date, LinearLayout imageLayout, ImageView photo,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.imageLayout = imageLayout;
    this.photo = photo;
    this.username = username;
  }

  /**
   * Declared abstract, so the implementing class decides which dirty bit the new value sets, if
   * any.
   */
  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setObj(@Nullable ProductComment obj);

  @Nullable
  public ProductComment getObj() {
    return mObj;
  }

  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductCommentBinding>inflateInternal(inflater, R.layout.item_product_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductCommentBinding>inflateInternal(inflater, R.layout.item_product_comment, null, false, component);
  }

  @NonNull
  public static ItemProductCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from item_product_comment.
    return (ItemProductCommentBinding)bind(component, view, R.layout.item_product_comment);
  }
}
