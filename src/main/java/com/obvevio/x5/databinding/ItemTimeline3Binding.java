/*
 * Declares the typed view references for the item_timeline3 layout, with nine square images, and
 * three bindable values: a position, a Timeline object and an item click listener. A concrete
 * subclass binds these values into the views. The setters are abstract so the subclass can mark
 * its own dirty state, while the getters return the stored fields directly. The static inflate and
 * bind helpers use the default binding component unless one is passed, and resolve the
 * item_timeline3 layout to an instance of this type.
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

public abstract class ItemTimeline3Binding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final SquareImageView image1;

  @NonNull
  public final SquareImageView image2;

  @NonNull
  public final SquareImageView image3;

  @NonNull
  public final SquareImageView image4;

  @NonNull
  public final SquareImageView image5;

  @NonNull
  public final SquareImageView image6;

  @NonNull
  public final SquareImageView image7;

  @NonNull
  public final SquareImageView image8;

  @NonNull
  public final SquareImageView image9;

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

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Timeline mObj;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The first three parameters go straight to ViewDataBinding. The views follow in the order the
   * subclass constructor casts them from its bindings array.
   */
  protected ItemTimeline3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView content, SquareImageView image1, SquareImageView image2,
      SquareImageView image3, SquareImageView image4, SquareImageView image5, SquareImageView image6,
      SquareImageView image7, SquareImageView image8, SquareImageView image9, View line,
      TextView motorName, TextView praise, TextView share, TextView time, TextView userName,
      ImageView userPhoto, TextView viewAndPraiseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.content = content;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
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

  public abstract void setObj(@Nullable Timeline obj);

  @Nullable
  public Timeline getObj() {
    return mObj;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemTimeline3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeline3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the inflated view
    // is returned unattached.
    return ViewDataBinding.<ItemTimeline3Binding>inflateInternal(inflater, R.layout.item_timeline3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeline3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeline3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemTimeline3Binding>inflateInternal(inflater, R.layout.item_timeline3, null, false, component);
  }

  @NonNull
  public static ItemTimeline3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeline3Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the item_timeline3 layout.
    return (ItemTimeline3Binding)bind(component, view, R.layout.item_timeline3);
  }
}
