/*
 * Declares the binding for the item_timeline_ad row layout: a single ImageView plus three bindable
 * values, a position, a click listener and a Timeline. The setters are abstract, so a subclass
 * stores each value and decides what the image and click handling do with it, while the getters
 * return the stored fields. Static inflate and bind methods create or attach the binding through
 * ViewDataBinding, and the shorter overloads pass DataBindingUtil's default component on to the
 * longer ones.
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
import com.obvevio.x5.bean.Timeline;

public abstract class ItemTimelineAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Boxed so the position can be null until a row is bound.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Held for click handling; it may be null when no listener is set.
   */
  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The Timeline item this row displays, or null before one is set.
   */
  @Bindable
  protected Timeline mObj;

  protected ItemTimelineAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a rebind after storing it.
   */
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

  public abstract void setObj(@Nullable Timeline obj);

  @Nullable
  public Timeline getObj() {
    return mObj;
  }

  @NonNull
  public static ItemTimelineAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimelineAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineAdBinding>inflateInternal(inflater, R.layout.item_timeline_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimelineAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root view has no parent layout parameters until
    // the caller adds it.
    return ViewDataBinding.<ItemTimelineAdBinding>inflateInternal(inflater, R.layout.item_timeline_ad, null, false, component);
  }

  @NonNull
  public static ItemTimelineAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimelineAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes it came from item_timeline_ad.
    return (ItemTimelineAdBinding)bind(component, view, R.layout.item_timeline_ad);
  }
}
