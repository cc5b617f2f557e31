/*
 * Declares the public view handles and bindable variables for the item_timeline0 row, plus static
 * factories that inflate or bind that layout. A caller obtains an instance, then supplies a
 * Timeline, a position and an item-click listener through the abstract setters that a subclass
 * implements. The getters return the stored protected fields as last written.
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
import com.obvevio.x5.widget.SquareImageView;

/**
 * Eleven view references are exposed as final fields and fixed by the constructor. Callers update
 * them through the binding, not by replacing them.
 */
public abstract class ItemTimeline0Binding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  /**
   * Typed as SquareImageView from com.obvevio.x5.widget rather than a plain ImageView.
   */
  @NonNull
  public final SquareImageView image1;

  /**
   * Typed as a plain View, so only View methods such as visibility and layout are available on it
   * without a cast.
   */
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
   * The three Bindable fields start as null, and the getters return them unchanged until the
   * subclass stores a value.
   */
  @Bindable
  protected Timeline mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The subclass supplies the views in exactly this parameter order, and each one is stored in the
   * field of the same name.
   */
  protected ItemTimeline0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView content, SquareImageView image1, View line, TextView motorName,
      TextView praise, TextView share, TextView time, TextView userName, ImageView userPhoto,
      TextView viewAndPraiseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.content = content;
    this.image1 = image1;
    this.line = line;
    this.motorName = motorName;
    this.praise = praise;
    this.share = share;
    this.time = time;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.viewAndPraiseNum = viewAndPraiseNum;
  }

  /**
   * The setters are abstract so the implementation can decide whether a change marks the views
   * dirty and schedules a rebind.
   */
  public abstract void setObj(@Nullable Timeline Obj);

  @Nullable
  public Timeline getObj() {
    return mObj;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick OnItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Goes through the default component. When attachToRoot is false, the parent only shapes the
   * layout parameters.
   */
  @NonNull
  public static ItemTimeline0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeline0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here, bind R.layout.item_timeline0 and cast the result to this type.
    return ViewDataBinding.<ItemTimeline0Binding>inflateInternal(inflater, R.layout.item_timeline0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeline0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeline0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimeline0Binding>inflateInternal(inflater, R.layout.item_timeline0, null, false, component);
  }

  /**
   * Binds a view that already exists. The cast in the overload below holds only if that view was
   * inflated from item_timeline0.
   */
  public static ItemTimeline0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeline0Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeline0Binding)bind(component, view, R.layout.item_timeline0);
  }
}
