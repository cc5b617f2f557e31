/*
 * Base binding for a timeline header layout. It holds final references to fifteen views and five
 * bindable variables: the activity, follow and like flags, a location string and the Timeline
 * entry. Subclasses implement the abstract setters. Every inflate and bind overload resolves to
 * the layout R.layout.item_timeline_head, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Timeline;
import com.obvevio.x5.ui.index.TimelineActivity;

public abstract class ItemTimelineHeadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final View productLayoutBg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final TextView productScoreTv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView totalCommentNumTv;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  @Bindable
  protected TimelineActivity mActivity;

  @Bindable
  protected Boolean mHasFollow;

  @Bindable
  protected Boolean mHasZan;

  @Bindable
  protected String mLocation;

  @Bindable
  protected Timeline mObj;

  /**
   * The subclass supplies each view already located in the inflated layout. _localFieldCount goes
   * to ViewDataBinding, which sizes its slots for watched observable fields from it.
   */
  protected ItemTimelineHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView content, View divider, TextView followTv,
      TextView locationTv, TextView praiseTv, ImageView productIv, View productLayoutBg,
      TextView productNameTv, TextView productPriceTv, TextView productScoreTv, TextView tip,
      TextView totalCommentNumTv, TextView userName, ImageView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.divider = divider;
    this.followTv = followTv;
    this.locationTv = locationTv;
    this.praiseTv = praiseTv;
    this.productIv = productIv;
    this.productLayoutBg = productLayoutBg;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.productScoreTv = productScoreTv;
    this.tip = tip;
    this.totalCommentNumTv = totalCommentNumTv;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  /**
   * Abstract so the implementing subclass can record the change and schedule a rebind. The getter
   * below only reads the stored field.
   */
  public abstract void setActivity(@Nullable TimelineActivity activity);

  @Nullable
  public TimelineActivity getActivity() {
    return mActivity;
  }

  public abstract void setHasFollow(@Nullable Boolean hasFollow);

  @Nullable
  public Boolean getHasFollow() {
    return mHasFollow;
  }

  public abstract void setHasZan(@Nullable Boolean hasZan);

  @Nullable
  public Boolean getHasZan() {
    return mHasZan;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  public abstract void setObj(@Nullable Timeline obj);

  @Nullable
  public Timeline getObj() {
    return mObj;
  }

  @NonNull
  public static ItemTimelineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineHeadBinding>inflateInternal(inflater, R.layout.item_timeline_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned views are detached and have no parent
    // layout parameters.
    return ViewDataBinding.<ItemTimelineHeadBinding>inflateInternal(inflater, R.layout.item_timeline_head, null, false, component);
  }

  public static ItemTimelineHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_timeline_head layout for ViewDataBinding to
    // return a binding of this type.
    return (ItemTimelineHeadBinding) bind(component, view, R.layout.item_timeline_head);
  }
}
