/*
 * Declares the typed binding for the motor-video list item: eight view references, the three
 * bindable variables obj, position and onItemClickListener, and static factories that inflate or
 * bind the item_motor_video layout. The subclass supplies the setters, which mark data dirty and
 * schedule a rebind, while the getters here return the stored fields directly. Callers get an
 * instance through inflate or bind, then set the three variables before the views show data.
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
import com.obvevio.x5.bean.MotorVideo;

public abstract class ItemMotorVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intro;

  @NonNull
  public final View line;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title;

  /**
   * Holds the video item shown in the row. It is written only by the subclass setter, which also
   * schedules the rebind.
   */
  @Bindable
  protected MotorVideo mObj;

  /**
   * Holds the adapter position that is passed back with each click.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receives click events. It may be null, in which case taps do nothing.
   */
  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * Receives the views already resolved from the layout and stores them in public final fields.
   * _localFieldCount is the count of observable fields tracked by the base class.
   */
  protected ItemMotorVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView dateTv, ImageView image, TextView intro, View line,
      TextView praise, TextView share, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.dateTv = dateTv;
    this.image = image;
    this.intro = intro;
    this.line = line;
    this.praise = praise;
    this.share = share;
    this.title = title;
  }

  public abstract void setObj(@Nullable MotorVideo obj);

  public MotorVideo getObj() {
    return mObj;
  }

  public abstract void setPosition(@Nullable Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemMotorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMotorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_motor_video and returns its binding. When attachToRoot is true, the view is
    // added to root.
    return ViewDataBinding.<ItemMotorVideoBinding>inflateInternal(inflater, R.layout.item_motor_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMotorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMotorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent, so layout params from a container are not applied.
    return ViewDataBinding.<ItemMotorVideoBinding>inflateInternal(inflater, R.layout.item_motor_video, null, false, component);
  }

  @NonNull
  public static ItemMotorVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMotorVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_motor_video. The cast fails if the view comes from
    // another layout.
    return (ItemMotorVideoBinding)bind(component, view, R.layout.item_motor_video);
  }
}
