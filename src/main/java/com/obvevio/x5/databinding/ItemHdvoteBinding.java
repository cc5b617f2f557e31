/*
 * Declares the binding type for the item_hdvote layout. It holds three views from the layout
 * (image, title, vote) and three bindable values: an HdVote, its position and an OnItemClick
 * listener. ItemHdvoteBindingImpl supplies the setters and does the view updates, while the
 * getters here just return the stored fields. The static inflate and bind overloads differ only in
 * whether DataBindingUtil's default component is filled in, and all end in ViewDataBinding with
 * the fixed layout id.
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
import com.obvevio.x5.bean.HdVote;
import com.obvevio.x5.widget.SquareImageView;

/**
 * Binding for R.layout.item_hdvote: one entry of the vote list, with its vote button.
 */
public abstract class ItemHdvoteBinding extends ViewDataBinding {
  /**
   * The three view fields are set once from the constructor arguments and never replaced, so
   * holders may keep references to them.
   */
  @NonNull
  public final SquareImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vote;

  /**
   * These protected fields are written by the implementation's setters, which also raise its dirty
   * flags; writing a field directly skips the rebind.
   */
  @Bindable
  protected HdVote mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * _localFieldCount is the number of observable slots the implementation registers;
   * ItemHdvoteBindingImpl passes 0.
   */
  protected ItemHdvoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView image, TextView title, TextView vote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.vote = vote;
  }

  public abstract void setObj(@Nullable HdVote obj);

  @Nullable
  public HdVote getObj() {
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
  public static ItemHdvoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemHdvoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHdvoteBinding>inflateInternal(inflater, R.layout.item_hdvote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHdvoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemHdvoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemHdvoteBinding>inflateInternal(inflater, R.layout.item_hdvote, null, false, component);
  }

  public static ItemHdvoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemHdvoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_hdvote.
    return (ItemHdvoteBinding)bind(component, view, R.layout.item_hdvote);
  }
}
