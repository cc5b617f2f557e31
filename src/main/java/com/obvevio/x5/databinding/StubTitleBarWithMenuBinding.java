/*
 * Declares the binding for the stub_title_bar_with_menu layout. Back is an image, while menu and
 * titleTv are text views whose text is filled from the bound activity. The static inflate and bind
 * methods delegate to ViewDataBinding with that layout id, using the default component unless one
 * is given. setActivity then supplies the BaseBackActivity that both labels and clicks are drawn
 * from.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

public abstract class StubTitleBarWithMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * A TextView here, unlike the image in the product-detail bar, so it can show the activity's
   * menu text.
   */
  @NonNull
  public final TextView menu;

  @NonNull
  public final TextView titleTv;

  /**
   * May be null, and clicks then have no effect.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  protected StubTitleBarWithMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView menu, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.menu = menu;
    this.titleTv = titleTv;
  }

  /**
   * Must schedule a rebind as well as store the value, so callers should use it rather than
   * writing mActivity.
   */
  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static StubTitleBarWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Whether the view joins root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StubTitleBarWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StubTitleBarWithMenuBinding>inflateInternal(inflater, R.layout.stub_title_bar_with_menu, root, attachToRoot, component);
  }

  @NonNull
  public static StubTitleBarWithMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StubTitleBarWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<StubTitleBarWithMenuBinding>inflateInternal(inflater, R.layout.stub_title_bar_with_menu, null, false, component);
  }

  @NonNull
  public static StubTitleBarWithMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StubTitleBarWithMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the binding for a view inflated from
    // stub_title_bar_with_menu.
    return (StubTitleBarWithMenuBinding)bind(component, view, R.layout.stub_title_bar_with_menu);
  }
}
