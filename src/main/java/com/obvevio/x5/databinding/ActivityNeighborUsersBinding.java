/*
 * Declares the view fields and the bindable activity for the activity_neighbor_users layout, plus
 * static factories that build a binding for it. Every inflate overload ends in inflateInternal
 * with that layout id, and each bind overload ends in ViewDataBinding's bind with the same id.
 * Overloads without a component fill in DataBindingUtil's default one. A concrete subclass must
 * supply setActivity.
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
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.MapView;
import com.obvevio.x5.R;
import com.obvevio.x5.ui.index.NeighborUsersActivity;
import com.obvevio.x5.widget.NeighborUserLayout;
import com.obvevio.x5.widget.SlidingTabLayout;

public abstract class ActivityNeighborUsersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView drawerIv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final NeighborUserLayout neighborUserLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * getActivity only returns this field; setting it is left to the subclass's setActivity.
   */
  @Bindable
  protected NeighborUsersActivity mActivity;

  /**
   * The views arrive already resolved from the inflated layout and are stored as given;
   * _localFieldCount goes to the base class unchanged.
   */
  protected ActivityNeighborUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView drawerIv, MapView mapView, NeighborUserLayout neighborUserLayout,
      SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.drawerIv = drawerIv;
    this.mapView = mapView;
    this.neighborUserLayout = neighborUserLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable NeighborUsersActivity Activity);

  @Nullable
  public NeighborUsersActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityNeighborUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeighborUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeighborUsersBinding>inflateInternal(inflater, R.layout.activity_neighbor_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeighborUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeighborUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityNeighborUsersBinding>inflateInternal(inflater, R.layout.activity_neighbor_users, null, false, component);
  }

  public static ActivityNeighborUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeighborUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against this layout's id and casts the result to this binding type.
    return (ActivityNeighborUsersBinding)bind(component, view, R.layout.activity_neighbor_users);
  }
}
