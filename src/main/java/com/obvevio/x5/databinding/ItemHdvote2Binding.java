/*
 * Base binding for the item_hdvote2 layout. It exposes an image, a title and a tp TextView and
 * keeps three bindable variables: an HdVote, a row position and an OnItemClick listener. The
 * setters are abstract; the getters return the stored fields. The static inflate and bind methods
 * go through ViewDataBinding and DataBindingUtil with the item_hdvote2 layout id.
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

public abstract class ItemHdvote2Binding extends ViewDataBinding {
  @NonNull
  public final SquareImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tp;

  /**
   * Protected and bindable so that a subclass setter can store the value and then signal the
   * change.
   */
  @Bindable
  protected HdVote mObj;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  @Bindable
  protected Integer mPosition;

  protected ItemHdvote2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView image, TextView title, TextView tp) {
    // Stores the three views in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.tp = tp;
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
  public static ItemHdvote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as the one-argument inflate does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHdvote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_hdvote2 and returns its binding, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemHdvote2Binding>inflateInternal(inflater, R.layout.item_hdvote2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHdvote2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHdvote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHdvote2Binding>inflateInternal(inflater, R.layout.item_hdvote2, null, false, component);
  }

  public static ItemHdvote2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHdvote2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to an item_hdvote2 layout.
    return (ItemHdvote2Binding)bind(component, view, R.layout.item_hdvote2);
  }
}
