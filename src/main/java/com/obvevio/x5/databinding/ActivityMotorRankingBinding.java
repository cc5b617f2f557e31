/*
 * Gives typed access to the activity_motor_ranking layout, whose only typed views are a
 * SlidingTabLayout, a ViewPager and a submit Button, and holds a BaseBackActivity as its one
 * variable. Every inflate and bind overload passes R.layout.activity_motor_ranking to
 * ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * setActivity is abstract, so storing the activity and scheduling a rebind happen in the concrete
 * class, while getActivity only returns the field.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.widget.SlidingTabLayout;

public abstract class ActivityMotorRankingBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final Button submitAuth;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until setActivity runs. It is typed as the base activity class, so any
   * BaseBackActivity can be bound.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * Only stores the resolved views. _localFieldCount tells the base class how many observables may
   * be watched.
   */
  protected ActivityMotorRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout slidingTabLayout, Button submitAuth, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.submitAuth = submitAuth;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMotorRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, for callers without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * Use the other signature of inflate with a DataBindingComponent type.
   */
  @Deprecated
  @NonNull
  public static ActivityMotorRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorRankingBinding>inflateInternal(inflater, R.layout.activity_motor_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotorRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * Use the other signature of inflate with a DataBindingComponent type.
   */
  @Deprecated
  @NonNull
  public static ActivityMotorRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityMotorRankingBinding>inflateInternal(inflater, R.layout.activity_motor_ranking, null, false, component);
  }

  @NonNull
  public static ActivityMotorRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * Use the other signature of bind with a DataBindingComponent type.
   */
  @Deprecated
  @NonNull
  public static ActivityMotorRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view of this layout instead of inflating a new one.
    return (ActivityMotorRankingBinding)bind(component, view, R.layout.activity_motor_ranking);
  }
}
