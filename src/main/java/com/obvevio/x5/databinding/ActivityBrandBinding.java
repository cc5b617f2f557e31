/*
 * Declares the bound views and the bindable activity of the activity_brand layout, along with the
 * static ways to obtain an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and bind ends in the base bind, both keyed on
 * R.layout.activity_brand. The overloads that take no component pass DataBindingUtil's default
 * one. The concrete subclass fills the fields and implements setActivity.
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
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.widget.SlidingTabLayout;

public abstract class ActivityBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setActivity, which also schedules a rebind; the getter returns the
   * value as last set, which may be null.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * The views arrive already located by the subclass; _localFieldCount goes to the base class as
   * the number of observables it may track.
   */
  protected ActivityBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable BaseBackActivity Activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBrandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root view
    // itself.
    return (ActivityBrandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_brand, null, false, component);
  }

  @NonNull
  public static ActivityBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes the view came from activity_brand.
    return (ActivityBrandBinding)bind(component, view, R.layout.activity_brand);
  }
}
