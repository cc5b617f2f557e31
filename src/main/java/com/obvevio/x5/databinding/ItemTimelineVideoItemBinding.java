/*
 * Base binding for a timeline video tile with one ImageView and three bindable variables: the
 * Video, its list position and an item-click listener. Subclasses implement the abstract setters,
 * and the getters return the stored values. The inflate and bind overloads all target
 * R.layout.item_timeline_video_item, and the overloads without a component use DataBindingUtil's
 * default component.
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
import com.obvevio.x5.bean.Video;

public abstract class ItemTimelineVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The bindable fields stay null until the matching subclass setter runs, so the getters can
   * return null.
   */
  @Bindable
  protected Video mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The ImageView comes in already found in the inflated layout. _localFieldCount goes to
   * ViewDataBinding, which sizes its slots for watched observable fields from it.
   */
  protected ItemTimelineVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Declared abstract so the subclass can mark its dirty bit and request a rebind alongside
   * storing the value.
   */
  public abstract void setObj(@Nullable Video obj);

  @Nullable
  public Video getObj() {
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
  public static ItemTimelineVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineVideoItemBinding>inflateInternal(inflater, R.layout.item_timeline_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and false, so no parent layout parameters apply.
    return ViewDataBinding.<ItemTimelineVideoItemBinding>inflateInternal(inflater, R.layout.item_timeline_video_item, null, false, component);
  }

  public static ItemTimelineVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_timeline_video_item layout for a binding of
    // this type to come back.
    return (ItemTimelineVideoItemBinding) bind(component, view, R.layout.item_timeline_video_item);
  }
}
