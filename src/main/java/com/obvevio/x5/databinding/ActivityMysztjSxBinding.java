/*
 * Declares the typed view holder for the activity_mysztj_sx layout. It has fields for two
 * ConstraintLayouts, two TextViews, two ImageViews and the included title-bar binding, plus two
 * bindable variables: mOnclick, a MyBudgetSelectActivity, and mActivity, a BaseBackActivity. The
 * constructor stores the views and registers the title-bar binding as contained. The static
 * overloads fill in DataBindingUtil's default component when none is given and pass the
 * activity_mysztj_sx resource id to ViewDataBinding. Setters for both variables are abstract.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.ui.account.MyBudgetSelectActivity;

public abstract class ActivityMysztjSxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout endConstart;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final ImageView jiantou1;

  @NonNull
  public final ImageView jiantou2;

  @NonNull
  public final ConstraintLayout startConstart;

  @NonNull
  public final TextView startTime;

  @Bindable
  protected MyBudgetSelectActivity mOnclick;

  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * Arguments map to fields by position. Swapping two same-typed arguments, such as the two
   * ConstraintLayouts or the two TextViews, would still compile but bind the wrong views.
   */
  protected ActivityMysztjSxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout endConstart, TextView endTime, StubTitleBarBinding headAcitivty,
      ImageView jiantou1, ImageView jiantou2, ConstraintLayout startConstart,
      TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endConstart = endConstart;
    this.endTime = endTime;
    this.headAcitivty = headAcitivty;
    // Uses the already-assigned field, so it must stay after the assignment above.
    setContainedBinding(this.headAcitivty);
    this.jiantou1 = jiantou1;
    this.jiantou2 = jiantou2;
    this.startConstart = startConstart;
    this.startTime = startTime;
  }

  /**
   * Abstract so the concrete subclass can also set a dirty bit and request a rebind. The getter
   * only returns the stored field.
   */
  public abstract void setOnclick(@Nullable MyBudgetSelectActivity onclick);

  @Nullable
  public MyBudgetSelectActivity getOnclick() {
    return mOnclick;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMysztjSxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMysztjSxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a null root no container
    // layout parameters are applied.
    return ViewDataBinding.<ActivityMysztjSxBinding>inflateInternal(inflater, R.layout.activity_mysztj_sx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMysztjSxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMysztjSxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without container layout parameters.
    return ViewDataBinding.<ActivityMysztjSxBinding>inflateInternal(inflater, R.layout.activity_mysztj_sx, null, false, component);
  }

  public static ActivityMysztjSxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMysztjSxBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_mysztj_sx; otherwise the result does not match
    // this type.
    return (ActivityMysztjSxBinding)bind(component, view, R.layout.activity_mysztj_sx);
  }
}
