/*
 * Gives typed access to the views of the activity_delivery layout, a RecyclerView and an included
 * title bar binding, together with a bindable BaseBackActivity variable. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or the base bind call with
 * R.layout.activity_delivery, supplying the default component when the caller passes none. A
 * concrete subclass fills the view fields through the protected constructor and implements
 * setActivity, so it can mark the value dirty and hand it on to the title bar.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

public abstract class ActivityDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deliveryRecycler;

  /**
   * Binding of the included title bar; the constructor registers it as a contained binding so
   * rebind requests and lifecycle calls can reach it through this one.
   */
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  /**
   * Read by getActivity and written only by the subclass's setActivity, which also schedules a
   * rebind.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  protected ActivityDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deliveryRecycler, StubTitleBarBinding headAcitivty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryRecycler = deliveryRecycler;
    this.headAcitivty = headAcitivty;
    // Makes this binding the container of the title bar binding, so a rebind the title bar
    // requests is routed through this binding instead of running on its own.
    setContainedBinding(this.headAcitivty);
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryBinding>inflateInternal(inflater, R.layout.activity_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryBinding>inflateInternal(inflater, R.layout.activity_delivery, null, false, component);
  }

  public static ActivityDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the activity_delivery layout id; the cast holds only when the view
    // is the root of that layout.
    return (ActivityDeliveryBinding)bind(component, view, R.layout.activity_delivery);
  }
}
