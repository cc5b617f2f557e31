/*
 * Declares the typed binding for the choose-motor layout: final fields expose the empty-state
 * container and text, the recycler view, two sort labels and the swipe-refresh layout, and a
 * bindable ChooseMotorActivity is held for the generated subclass. The constructor only stores the
 * views it is given. The static inflate and bind factories resolve to ViewDataBinding with the
 * activity_choose_motor layout id, using the default component when none is passed.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvevio.x5.ui.choosecar.ChooseMotorActivity;
import com.obvevio.x5.widget.CustomRecyclerView;
import com.obvevio.x5.widget.DrawableCenterTextView;

public abstract class ActivityChooseMotorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final DrawableCenterTextView sortTv;

  @NonNull
  public final DrawableCenterTextView sortTv3;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set by the subclass's setActivity; getActivity returns it unchanged and it is null until set.
   */
  @Bindable
  protected ChooseMotorActivity mActivity;

  protected ActivityChooseMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyLayout, TextView emptyText, CustomRecyclerView recyclerView,
      DrawableCenterTextView sortTv, DrawableCenterTextView sortTv3,
      SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is the number of observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.sortTv = sortTv;
    this.sortTv3 = sortTv3;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setActivity(@Nullable ChooseMotorActivity activity);

  @Nullable
  public ChooseMotorActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChooseMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseMotorBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.activity_choose_motor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ActivityChooseMotorBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.activity_choose_motor, null, false, component);
  }

  public static ActivityChooseMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseMotorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_choose_motor.
    return (ActivityChooseMotorBinding)bind(component, view, com.obvevio.x5.R.layout.activity_choose_motor);
  }
}
