/*
 * Gives typed access to the views of the activity_my_collection layout, an included title bar
 * binding, a TabLayout and a ViewPager, together with a bindable BaseBackActivity variable. Each
 * static inflate and bind overload passes R.layout.activity_my_collection to
 * ViewDataBinding.inflateInternal or the base bind, using the default component when none is
 * given. The subclass supplies the views through the protected constructor and implements
 * setActivity, which marks the value dirty so it can be passed on to the title bar.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar; the constructor registers it as a contained binding before
   * the other fields are set.
   */
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final TabLayout myCollectionTablayout;

  @NonNull
  public final ViewPager myCollectionViewpager;

  /**
   * Exposed through getActivity; only the subclass's setActivity writes it and schedules a rebind.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  protected ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StubTitleBarBinding headAcitivty, TabLayout myCollectionTablayout,
      ViewPager myCollectionViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headAcitivty = headAcitivty;
    // Makes this binding the container of the title bar, so rebinds the title bar requests are
    // routed through this binding.
    setContainedBinding(this.headAcitivty);
    this.myCollectionTablayout = myCollectionTablayout;
    this.myCollectionViewpager = myCollectionViewpager;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so attaching the returned root is left to
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, null, false, component);
  }

  public static ActivityMyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the activity_my_collection layout id; the cast holds only when the
    // view is that layout's root.
    return (ActivityMyCollectionBinding)bind(component, view, R.layout.activity_my_collection);
  }
}
