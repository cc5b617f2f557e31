/*
 * Gives typed access to the views of the activity_my_fans layout, an included title bar binding, a
 * MaterialHeader, a RecyclerView and a SmartRefreshLayout, together with a bindable
 * BaseBackActivity variable. All static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_my_fans, supplying the
 * default component when the caller gives none. A subclass passes the views into the protected
 * constructor and implements setActivity, so the value can be marked dirty and handed to the title
 * bar.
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyFansBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar; the constructor registers it as a contained binding so
   * rebinds and lifecycle calls reach it through this binding.
   */
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView myFansRecylcer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned by getActivity; only the subclass's setActivity writes it and schedules a rebind.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  protected ActivityMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StubTitleBarBinding headAcitivty, MaterialHeader header, RecyclerView myFansRecylcer,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headAcitivty = headAcitivty;
    // Makes this binding the title bar's container, so rebind requests from the title bar are
    // routed through this binding.
    setContainedBinding(this.headAcitivty);
    this.header = header;
    this.myFansRecylcer = myFansRecylcer;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFansBinding>inflateInternal(inflater, R.layout.activity_my_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for attaching
    // the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFansBinding>inflateInternal(inflater, R.layout.activity_my_fans, null, false, component);
  }

  public static ActivityMyFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMyFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the activity_my_fans layout id; the cast holds only when the view is
    // that layout's root.
    return (ActivityMyFansBinding)bind(component, view, R.layout.activity_my_fans);
  }
}
