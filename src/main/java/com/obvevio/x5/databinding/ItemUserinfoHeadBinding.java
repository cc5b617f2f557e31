/*
 * Declares handles for every view in the item_userinfo_head layout, including images, text views,
 * a ConstraintLayout, a LinearLayout and a plain View. It also holds five bound values: a
 * Userinfo2, a Motor3, two strings and the UserInfoActivity. The static inflate and bind methods
 * tie an instance to that layout. The getters only return the protected fields, while the abstract
 * setters leave it to a subclass to store the values and push them into the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Motor3;
import com.obvevio.x5.bean.Userinfo2;
import com.obvevio.x5.ui.account.UserInfoActivity;

public abstract class ItemUserinfoHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView fs;

  @NonNull
  public final TextView gz;

  @NonNull
  public final TextView hddd;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView motorImage;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView recentVisitorArrow;

  @NonNull
  public final View recentVisitorView;

  @NonNull
  public final TextView sendMessageTv;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView totalMotorTv;

  @NonNull
  public final LinearLayout userMortor;

  @NonNull
  public final TextView username;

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

  /**
   * Every view arrives from the subclass after it has extracted them from the layout, so each
   * field is final and set once here; the argument order must match the field list exactly or
   * views get swapped.
   */
  protected ItemUserinfoHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ConstraintLayout constraintLayout, TextView follow, TextView fs, TextView gz,
      TextView hddd, TextView label, TextView line, ImageView motorImage, ImageView photo,
      ImageView recentVisitorArrow, View recentVisitorView, TextView sendMessageTv, TextView sign,
      TextView totalMotorTv, LinearLayout userMortor, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.constraintLayout = constraintLayout;
    this.follow = follow;
    this.fs = fs;
    this.gz = gz;
    this.hddd = hddd;
    this.label = label;
    this.line = line;
    this.motorImage = motorImage;
    this.photo = photo;
    this.recentVisitorArrow = recentVisitorArrow;
    this.recentVisitorView = recentVisitorView;
    this.sendMessageTv = sendMessageTv;
    this.sign = sign;
    this.totalMotorTv = totalMotorTv;
    this.userMortor = userMortor;
    this.username = username;
  }

  /**
   * Abstract, like the other four setters: a subclass must store the user in mUser and schedule
   * whatever view refresh it needs.
   */
  public abstract void setUser(@Nullable Userinfo2 user);

  @Nullable
  public Userinfo2 getUser() {
    // Returns mUser directly; nothing in this class assigns it, so it stays null until a subclass
    // setter does.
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
    // Holds the text as given; this class applies no formatting or null check.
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
  public static ItemUserinfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserinfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the explicit component and the item_userinfo_head layout id to inflateInternal, which
    // builds the view tree and its binding together.
    return ViewDataBinding.<ItemUserinfoHeadBinding>inflateInternal(inflater, R.layout.item_userinfo_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserinfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserinfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated header has no parent, so it gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemUserinfoHeadBinding>inflateInternal(inflater, R.layout.item_userinfo_head, null, false, component);
  }

  public static ItemUserinfoHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserinfoHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; it should be one inflated from item_userinfo_head, since
    // that layout id is what bind is given.
    return (ItemUserinfoHeadBinding)bind(component, view, R.layout.item_userinfo_head);
  }
}
