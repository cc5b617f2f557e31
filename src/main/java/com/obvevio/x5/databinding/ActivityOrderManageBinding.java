/*
 * Declares the abstract binding for the activity_order_manage layout. It exposes an included title
 * bar, a search field with its container and type label, a TabLayout and a ViewPager as final
 * fields, plus one bindable BaseBackActivity. Every inflate and bind overload goes through the
 * library with this layout id. The concrete subclass stores the activity and performs the
 * rebinding.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

public abstract class ActivityOrderManageBinding extends ViewDataBinding {
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searhType;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setActivity; getActivity only returns it.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * The parameter order must match the order in which the subclass casts its slots, or views land
   * in the wrong fields.
   */
  protected ActivityOrderManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StubTitleBarBinding headAcitivty, EditText searchEt, LinearLayout searchLayout,
      TextView searhType, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headAcitivty = headAcitivty;
    // Registering the include makes it a child of this binding, which lets the subclass invalidate
    // it, query its pending work and forward the lifecycle owner to it.
    setContainedBinding(this.headAcitivty);
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searhType = searhType;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind that passes the activity
   * to the title bar.
   */
  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component; the four-argument overload takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderManageBinding>inflateInternal(inflater, R.layout.activity_order_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityOrderManageBinding>inflateInternal(inflater, R.layout.activity_order_manage, null, false, component);
  }

  public static ActivityOrderManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated, looked up against the activity_order_manage
    // layout id.
    return (ActivityOrderManageBinding)bind(component, view, R.layout.activity_order_manage);
  }
}
