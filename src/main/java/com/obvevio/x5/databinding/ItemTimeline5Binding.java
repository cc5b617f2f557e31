/*
 * Declares the binding for the item_timeline5 row layout. It holds eleven view references, which
 * the constructor fills in, and three bindable values: a position, a click listener and a
 * Timeline. Their setters are abstract, so a subclass pushes the values into the views. The static
 * inflate and bind methods create or attach the binding through ViewDataBinding. The shorter
 * overloads pass DataBindingUtil's default component on to the longer ones, so callers normally
 * use the one- or three-argument inflate or the one-argument bind.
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
import com.obvevio.x5.bean.Timeline;

public abstract class ItemTimeline5Binding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final TextView motorName;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView viewAndPraiseNum;

  /**
   * Boxed so it can be null before a row is bound; the getter below returns whatever the last
   * setPosition stored, including null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * May be null; the implementation then ignores taps on the row and its clickable children.
   */
  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  @Bindable
  protected Timeline mObj;

  protected ItemTimeline5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView content, ImageView image, View line, TextView motorName,
      TextView praise, TextView share, TextView time, TextView userName, ImageView userPhoto,
      TextView viewAndPraiseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.content = content;
    this.image = image;
    this.line = line;
    this.motorName = motorName;
    this.praise = praise;
    this.share = share;
    this.time = time;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.viewAndPraiseNum = viewAndPraiseNum;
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

  public abstract void setObj(@Nullable Timeline obj);

  @Nullable
  public Timeline getObj() {
    return mObj;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, which is how list adapters usually call it.
   */
  @NonNull
  public static ItemTimeline5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeline5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeline5Binding>inflateInternal(inflater, R.layout.item_timeline5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeline5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeline5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned root view has no parent layout
    // parameters yet.
    return ViewDataBinding.<ItemTimeline5Binding>inflateInternal(inflater, R.layout.item_timeline5, null, false, component);
  }

  @NonNull
  public static ItemTimeline5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeline5Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes the view came from item_timeline5.
    return (ItemTimeline5Binding)bind(component, view, R.layout.item_timeline5);
  }
}
