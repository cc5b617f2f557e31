/*
 * Declares the binding for the crowd-funding layout. Public final fields expose the header
 * include, the tab strip, the support row and the view pager. Two bindable properties, the
 * activity and a string map, live in protected fields that a subclass fills through the abstract
 * setters. The static inflate and bind methods turn a LayoutInflater, or an existing view, into an
 * instance for layout activity_crowd_funding, with or without an explicit binding component.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.mall.CrowdFundingActivity;
import com.obvevio.x5.widget.SlidingTabLayout;

import java.util.Map;

public abstract class ActivityCrowdFundingBinding extends ViewDataBinding {
  @NonNull
  public final StubCrowdFundingHeadBinding head;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CrowdFundingActivity mActivity;

  @Bindable
  protected Map<String, String> mObj;

  /**
   * The arguments are positional, so a subclass must pass the views in exactly this order.
   */
  protected ActivityCrowdFundingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StubCrowdFundingHeadBinding head, SlidingTabLayout slidingTabLayout, LinearLayout support,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // The header is registered as a contained binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.head);
    this.slidingTabLayout = slidingTabLayout;
    this.support = support;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable CrowdFundingActivity activity);

  @Nullable
  public CrowdFundingActivity getActivity() {
    return mActivity;
  }

  public abstract void setObj(@Nullable Map<String, String> obj);

  @Nullable
  public Map<String, String> getObj() {
    return mObj;
  }

  @NonNull
  public static ActivityCrowdFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrowdFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_crowd_funding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrowdFundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrowdFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is left unattached.
    return ViewDataBinding.<ActivityCrowdFundingBinding>inflateInternal(inflater, R.layout.activity_crowd_funding, null, false, component);
  }

  public static ActivityCrowdFundingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrowdFundingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_crowd_funding.
    return (ActivityCrowdFundingBinding)bind(component, view, R.layout.activity_crowd_funding);
  }
}
