/*
 * Declares the views and two bindable inputs, a BrandStoryActivity and a Brand, for the
 * activity_brand_story layout, plus static inflate and bind entry points. Inflation and binding
 * both go through ViewDataBinding with R.layout.activity_brand_story, using DataBindingUtil's
 * default component unless one is given. The concrete subclass supplies the setters, which store
 * the inputs and schedule a rebind.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Brand;
import com.obvevio.x5.ui.choosecar.BrandStoryActivity;

public abstract class ActivityBrandStoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView contnt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final HorizontalScrollView rankingHorizontalScrollView;

  @NonNull
  public final LinearLayout rankingLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Both bindable inputs may be null and are returned unchanged by the getters; the subclass reads
   * them together when a rebind runs.
   */
  @Bindable
  protected BrandStoryActivity mActivity;

  @Bindable
  protected Brand mBrand;

  /**
   * The five views arrive already located by the subclass and are kept as final public fields that
   * callers can use directly.
   */
  protected ActivityBrandStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contnt, ImageView image, HorizontalScrollView rankingHorizontalScrollView,
      LinearLayout rankingLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contnt = contnt;
    this.image = image;
    this.rankingHorizontalScrollView = rankingHorizontalScrollView;
    this.rankingLayout = rankingLayout;
    this.titleTv = titleTv;
  }

  public abstract void setActivity(@Nullable BrandStoryActivity Activity);

  @Nullable
  public BrandStoryActivity getActivity() {
    return mActivity;
  }

  /**
   * Implementations store the brand and schedule a rebind, so the title, image and text follow it.
   */
  public abstract void setBrand(@Nullable Brand Brand);

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  @NonNull
  public static ActivityBrandStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityBrandStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path ends here or in bind below, both keyed on R.layout.activity_brand_story; the
    // returned binding is cast to this type.
    return (ActivityBrandStoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_brand_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityBrandStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view.
    return (ActivityBrandStoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_brand_story, null, false, component);
  }

  @NonNull
  public static ActivityBrandStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityBrandStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrandStoryBinding)bind(component, view, R.layout.activity_brand_story);
  }
}
