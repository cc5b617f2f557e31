/*
 * Declares the typed binding for the choose-category-to-release layout: it exposes one container
 * LinearLayout and holds a bindable BaseBackActivity whose setter the generated subclass
 * implements. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id, using DataBindingUtil's default component when none is given, and
 * casts the result to this type.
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

import com.obvevio.x5.lib.BaseBackActivity;

public abstract class ActivityChooseCategoryToReleaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Protected so the subclass can store it in setActivity; getActivity returns it as-is, null
   * until set.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  protected ActivityChooseCategoryToReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChooseCategoryToReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCategoryToReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCategoryToReleaseBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.activity_choose_category_to_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCategoryToReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCategoryToReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityChooseCategoryToReleaseBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.activity_choose_category_to_release, null, false, component);
  }

  public static ActivityChooseCategoryToReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCategoryToReleaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_choose_category_to_release.
    return (ActivityChooseCategoryToReleaseBinding)bind(component, view, com.obvevio.x5.R.layout.activity_choose_category_to_release);
  }
}
