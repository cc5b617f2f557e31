/*
 * Abstract binding for the item_koubei layout. It exposes sixteen views: user photo and name,
 * motor image, background and name, a score layout, paired label and value texts for like,
 * dislike, reason and content, a time text and a praise text. It also holds three bindable values:
 * a Koubei item, its position and an item-click listener. A subclass implements the setters and
 * maps the values onto these views, and callers create instances with inflate or bind.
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
import com.obvevio.x5.bean.Koubei;

public abstract class ItemKoubeiBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentLabelTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dislikeLabelTv;

  @NonNull
  public final TextView dislikeTv;

  @NonNull
  public final TextView likeLabelTv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final ImageView motorBg;

  @NonNull
  public final ImageView motorImage;

  @NonNull
  public final TextView motorName;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView reasonLabelTv;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView username;

  /**
   * These three bindable fields are null until a setter stores a value, and the getters return
   * them unchanged.
   */
  @Bindable
  protected Koubei mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * Parameters follow alphabetical view-name order. Most share the TextView type, so passing them
   * in another order still compiles but wires the wrong view to each field. _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  protected ItemKoubeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentLabelTv, TextView contentTv, TextView dislikeLabelTv, TextView dislikeTv,
      TextView likeLabelTv, TextView likeTv, ImageView motorBg, ImageView motorImage,
      TextView motorName, ImageView photo, TextView praise, TextView reasonLabelTv,
      TextView reasonTv, LinearLayout scoreLayout, TextView timeTv, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLabelTv = contentLabelTv;
    this.contentTv = contentTv;
    this.dislikeLabelTv = dislikeLabelTv;
    this.dislikeTv = dislikeTv;
    this.likeLabelTv = likeLabelTv;
    this.likeTv = likeTv;
    this.motorBg = motorBg;
    this.motorImage = motorImage;
    this.motorName = motorName;
    this.photo = photo;
    this.praise = praise;
    this.reasonLabelTv = reasonLabelTv;
    this.reasonTv = reasonTv;
    this.scoreLayout = scoreLayout;
    this.timeTv = timeTv;
    this.username = username;
  }

  /**
   * The value reaches the views only through the subclass that implements these abstract setters.
   */
  public abstract void setObj(@Nullable Koubei obj);

  @Nullable
  public Koubei getObj() {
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
  public static ItemKoubeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default DataBindingComponent. Root supplies layout parameters and
    // receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKoubeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKoubeiBinding>inflateInternal(inflater, R.layout.item_koubei, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKoubeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKoubeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<ItemKoubeiBinding>inflateInternal(inflater, R.layout.item_koubei, null, false, component);
  }

  public static ItemKoubeiBinding bind(@NonNull View view) {
    // Binds an already inflated view; both bind overloads pass item_koubei as the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKoubeiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKoubeiBinding)bind(component, view, R.layout.item_koubei);
  }
}
