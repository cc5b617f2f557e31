/*
 * Defines the binding contract for a review list item: ten view fields taken from
 * R.layout.item_review and three bindable inputs, namely the item position, a click callback and
 * the Timeline shown in the row. The abstract setters let the concrete binding mark each input as
 * changed, while the getters just return the stored fields. Instances come from the inflate
 * overloads, which all end in inflateInternal with the default or a given component, or from bind
 * on a view already inflated from the same layout.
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

public abstract class ItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  /**
   * Typed as a plain View rather than a TextView or ImageView, so only View operations apply to
   * it.
   */
  @NonNull
  public final View line;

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
   * Boxed, so it can be null; it stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Kept as a field instead of being attached to views, so the concrete binding reads whichever
   * listener is current at the moment of a click.
   */
  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The Timeline whose fields fill the row's texts and images; it is null until setObj is called.
   */
  @Bindable
  protected Timeline mObj;

  protected ItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView content, ImageView img, View line, TextView praise, TextView share,
      TextView time, TextView userName, ImageView userPhoto, TextView viewAndPraiseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.content = content;
    this.img = img;
    this.line = line;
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

  /**
   * Each abstract setter is implemented to store its value and set its own dirty bit before
   * requesting a rebind.
   */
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
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the layout's
   * root element are not applied.
   */
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, null, false, component);
  }

  /**
   * The view must already come from item_review; bind does not inflate anything.
   */
  public static ItemReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReviewBinding)bind(component, view, R.layout.item_review);
  }
}
