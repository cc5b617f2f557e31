/*
 * Holds the search field, tab strip and pager of the comment management layout together with a
 * CommentManageActivity variable. Static inflate and bind entry points return the subclass
 * instance. setActivity is left to the subclass, which turns a new activity into a scheduled
 * rebind; getActivity only returns the stored value.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.CommentManageActivity;

/**
 * Binding for R.layout.activity_comment_manage: the search input, the rating tabs and their pager.
 */
public abstract class ActivityCommentManageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. searchEt, tabLayout and viewPager have no binding expressions, so
   * they are exposed for callers to configure directly.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CommentManageActivity mActivity;

  /**
   * The three views are stored as given; the subclass supplies them from its mapped binding slots.
   */
  protected ActivityCommentManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEt, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEt = searchEt;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable CommentManageActivity activity);

  @Nullable
  public CommentManageActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated view
   * is added to root.
   */
  @NonNull
  public static ActivityCommentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentManageBinding>inflateInternal(inflater, R.layout.activity_comment_manage, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityCommentManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentManageBinding>inflateInternal(inflater, R.layout.activity_comment_manage, null, false, component);
  }

  /**
   * view must be the root of an activity_comment_manage layout; the default component is used.
   */
  public static ActivityCommentManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCommentManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentManageBinding)bind(component, view, R.layout.activity_comment_manage);
  }
}
