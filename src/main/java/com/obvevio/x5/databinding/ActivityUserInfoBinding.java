/*
 * Declares the binding type for the user info layout. It gives public handles for the included
 * user head binding, the sliding tab strip, the toolbar and the view pager. It also holds five
 * bindable values, namely the user, the motor, the recent visitor and total motor texts and the
 * activity, whose setters a subclass implements. The static inflate and bind helpers resolve
 * R.layout.activity_user_info through the library, and the short forms supply the default
 * component.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Motor3;
import com.obvevio.x5.bean.Userinfo2;
import com.obvevio.x5.ui.account.UserInfoActivity;
import com.obvevio.x5.widget.SlidingTabLayout;

/**
 * Binding for R.layout.activity_user_info: the user head, the content tabs and the toolbar of
 * UserInfoActivity.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ItemUserinfoHeadBinding head;

  /**
   * Plain views mapped by id; the bindings here set no values on them.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each bindable value is only stored here; the subclass setters forward it to the head binding
   * on the next pass.
   */
  @Bindable
  protected Userinfo2 mUser;

  @Bindable
  protected Motor3 mMotor;

  @Bindable
  protected String mRecentVisitor;

  @Bindable
  protected String mTotalMotor;

  @Bindable
  protected UserInfoActivity mActivity;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemUserinfoHeadBinding head, SlidingTabLayout slidingTabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    // The count is passed on unchanged; the subclass passes 1, for the observed head binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Only head is a binding, so it alone is registered as a child; the three views are kept as
    // plain references.
    setContainedBinding(this.head);
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null; the value is forwarded to the head as it is.
   */
  public abstract void setUser(@Nullable Userinfo2 user);

  @Nullable
  public Userinfo2 getUser() {
    return mUser;
  }

  public abstract void setMotor(@Nullable Motor3 motor);

  @Nullable
  public Motor3 getMotor() {
    return mMotor;
  }

  public abstract void setRecentVisitor(@Nullable String recentVisitor);

  @Nullable
  public String getRecentVisitor() {
    return mRecentVisitor;
  }

  public abstract void setTotalMotor(@Nullable String totalMotor);

  @Nullable
  public String getTotalMotor() {
    return mTotalMotor;
  }

  public abstract void setActivity(@Nullable UserInfoActivity activity);

  @Nullable
  public UserInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_user_info rather than inflating a new tree.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
