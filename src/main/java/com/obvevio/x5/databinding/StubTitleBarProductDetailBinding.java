/*
 * Declares the binding for the stub_title_bar_product_detail layout. It holds the back and menu
 * images and the title text view as final fields, plus the activity variable that is bound into
 * them. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, and the returned binding object maps the views. Callers then pass a
 * BaseBackActivity through setActivity, which supplies the title and receives the clicks.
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

public abstract class StubTitleBarProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView titleTv;

  /**
   * Read when binding and again on each click. Null is allowed, and clicks then do nothing.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  protected StubTitleBarProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView menu, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.menu = menu;
    this.titleTv = titleTv;
  }

  /**
   * Abstract so the concrete binding can both store the activity and schedule a rebind. Callers
   * should use this rather than writing mActivity directly.
   */
  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static StubTitleBarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot has LayoutInflater's meaning, so with a
    // null root the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StubTitleBarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StubTitleBarProductDetailBinding>inflateInternal(inflater, R.layout.stub_title_bar_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static StubTitleBarProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StubTitleBarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StubTitleBarProductDetailBinding>inflateInternal(inflater, R.layout.stub_title_bar_product_detail, null, false, component);
  }

  @NonNull
  public static StubTitleBarProductDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StubTitleBarProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast assumes
    // the view came from stub_title_bar_product_detail.
    return (StubTitleBarProductDetailBinding)bind(component, view, R.layout.stub_title_bar_product_detail);
  }
}
