/*
 * Holds the back button, tab strip, submit button and pager of the configuration layout along with
 * a ConfigurationActivity variable. Static inflate and bind methods produce the subclass instance.
 * setActivity is implemented by a subclass that schedules the rebind; getActivity returns whatever
 * was last stored, or null before any set.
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
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.choosecar.ConfigurationActivity;
import com.obvevio.x5.widget.SlidingTabLayout;

/**
 * Binding for R.layout.activity_configuration: back and submit around the overview/detail tabs of
 * ConfigurationActivity.
 */
public abstract class ActivityConfigurationBinding extends ViewDataBinding {
  /**
   * These final view references are set once by the constructor, so a caller can keep them for the
   * binding's lifetime.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ConfigurationActivity mActivity;

  /**
   * The four views are stored as given, in parameter order, with no null checks.
   */
  protected ActivityConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, SlidingTabLayout slidingTabLayout, TextView submit, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.slidingTabLayout = slidingTabLayout;
    this.submit = submit;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable ConfigurationActivity activity);

  @Nullable
  public ConfigurationActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout parameters, and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigurationBinding>inflateInternal(inflater, R.layout.activity_configuration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigurationBinding>inflateInternal(inflater, R.layout.activity_configuration, null, false, component);
  }

  /**
   * view must be the root of an activity_configuration layout; the default component is used.
   */
  public static ActivityConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfigurationBinding)bind(component, view, R.layout.activity_configuration);
  }
}
