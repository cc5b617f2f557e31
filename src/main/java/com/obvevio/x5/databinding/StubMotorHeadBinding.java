/*
 * Declares the binding for the stub_motor_head layout: seventeen view references, one of them a
 * ViewStubProxy, and four bindable variables, a MotorInfo, an image count, the MotorActivity and a
 * follow flag. Setters are abstract and getters only return the stored fields, so a subclass
 * decides how each change reaches the views. The static inflate and bind factories hand
 * R.layout.stub_motor_head to ViewDataBinding, using DataBindingUtil's default component unless
 * one is passed.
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
import androidx.databinding.ViewStubProxy;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.MotorInfo;
import com.obvevio.x5.ui.choosecar.MotorActivity;

public abstract class StubMotorHeadBinding extends ViewDataBinding {

  /**
   * Views are public final and annotated non-null, fixed once in the constructor.
   */
  @NonNull
  public final TextView configurationLabelTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageCountTv;

  @NonNull
  public final TextView merchantLabelTv;

  @NonNull
  public final TextView motorMerchantNumTv;

  /**
   * Typed as LinearLayout, so callers can add or read its child views directly.
   */
  @NonNull
  public final LinearLayout motorVersion;

  @NonNull
  public final TextView priceLabelTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView video360Tv;

  @NonNull
  public final TextView videoTv;

  /**
   * Wraps the layout's ViewStub: its content is not inflated until requested, after which the
   * proxy exposes the inflated view and, if it has one, its binding.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final View vline1;

  @NonNull
  public final View vline2;

  /**
   * Stays null until setMotorInfo is called; getMotorInfo returns the last value set.
   */
  @Bindable
  protected MotorInfo mMotorInfo;

  /**
   * Boxed Integer, so null means no count has been bound yet.
   */
  @Bindable
  protected Integer mImageCount;

  /**
   * Held so the subclass can route clicks to the activity; null until set.
   */
  @Bindable
  protected MotorActivity mActivity;

  /**
   * Boolean wrapper, so null is a third state besides true and false.
   */
  @Bindable
  protected Boolean mHasFollow;

  /**
   * Argument order must match the subclass's call; views are passed alphabetically, the same order
   * as the fields.
   */
  protected StubMotorHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView configurationLabelTv, View divider, TextView followTv, ImageView image,
      TextView imageCountTv, TextView merchantLabelTv, TextView motorMerchantNumTv,
      LinearLayout motorVersion, TextView priceLabelTv, TextView priceTv, TextView scoreTv,
      TextView titleTv, TextView video360Tv, TextView videoTv, ViewStubProxy viewStub, View vline1,
      View vline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configurationLabelTv = configurationLabelTv;
    this.divider = divider;
    this.followTv = followTv;
    this.image = image;
    this.imageCountTv = imageCountTv;
    this.merchantLabelTv = merchantLabelTv;
    this.motorMerchantNumTv = motorMerchantNumTv;
    this.motorVersion = motorVersion;
    this.priceLabelTv = priceLabelTv;
    this.priceTv = priceTv;
    this.scoreTv = scoreTv;
    this.titleTv = titleTv;
    this.video360Tv = video360Tv;
    this.videoTv = videoTv;
    this.viewStub = viewStub;
    this.vline1 = vline1;
    this.vline2 = vline2;
  }

  /**
   * Abstract so the subclass can mark the change and schedule a rebind as well as store the value.
   */
  public abstract void setMotorInfo(@Nullable MotorInfo motorInfo);

  @Nullable
  public MotorInfo getMotorInfo() {
    return mMotorInfo;
  }

  public abstract void setImageCount(@Nullable Integer imageCount);

  @Nullable
  public Integer getImageCount() {
    return mImageCount;
  }

  public abstract void setActivity(@Nullable MotorActivity activity);

  @Nullable
  public MotorActivity getActivity() {
    return mActivity;
  }

  public abstract void setHasFollow(@Nullable Boolean hasFollow);

  @Nullable
  public Boolean getHasFollow() {
    return mHasFollow;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the header is not added to it.
   */
  @NonNull
  public static StubMotorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StubMotorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StubMotorHeadBinding>inflateInternal(inflater, R.layout.stub_motor_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params.
   */
  @NonNull
  public static StubMotorHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StubMotorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StubMotorHeadBinding>inflateInternal(inflater, R.layout.stub_motor_head, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast requires it to come from stub_motor_head.
   */
  public static StubMotorHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StubMotorHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (StubMotorHeadBinding)bind(component, view, R.layout.stub_motor_head);
  }
}
