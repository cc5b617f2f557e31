/*
 * Typed handle for the activity_riding_map layout. It holds the back image and the map view, which
 * the subclass constructor passes in, plus the bindable mActivity. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component on. The component-taking
 * overloads create or look up the binding for R.layout.activity_riding_map through
 * ViewDataBinding.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.obvevio.x5.R;
import com.obvevio.x5.ui.release.RidingMapActivity;

public abstract class ActivityRidingMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final MapView mapView;

  /**
   * Null until the subclass setActivity stores one; getActivity returns it unchanged.
   */
  @Bindable
  protected RidingMapActivity mActivity;

  /**
   * The two views are stored in parameter order, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityRidingMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mapView = mapView;
  }

  public abstract void setActivity(@Nullable RidingMapActivity activity);

  @Nullable
  public RidingMapActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRidingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRidingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRidingMapBinding>inflateInternal(inflater, R.layout.activity_riding_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRidingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRidingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityRidingMapBinding>inflateInternal(inflater, R.layout.activity_riding_map, null, false, component);
  }

  public static ActivityRidingMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRidingMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.activity_riding_map, and the result is cast to this binding
    // type.
    return (ActivityRidingMapBinding)bind(component, view, R.layout.activity_riding_map);
  }
}
