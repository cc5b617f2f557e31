/*
 * Declares the binding for the brand authentication submit screen: the brand name text, the
 * picture, the included title bar with menu, and the bindable activity. The constructor links the
 * title bar as a child binding. The static inflate and bind methods build or wrap a view for
 * activity_submit_brand_auth, with the no-component forms using
 * DataBindingUtil.getDefaultComponent().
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
import com.obvevio.x5.ui.account.SubmitBrandAuthActivity;

/**
 * Binding for R.layout.activity_submit_brand_auth: the chosen brand and its authentication picture.
 */
public abstract class ActivitySubmitBrandAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final ImageView image;

  /**
   * The menu variant of the title bar, held as a public binding so callers reach its views through
   * this field.
   */
  @NonNull
  public final StubTitleBarWithMenuBinding titlebar;

  /**
   * Typed to SubmitBrandAuthActivity rather than a base activity class, so only that activity can
   * be bound here.
   */
  @Bindable
  protected SubmitBrandAuthActivity mActivity;

  protected ActivitySubmitBrandAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brandNameTv, ImageView image,
      StubTitleBarWithMenuBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameTv = brandNameTv;
    this.image = image;
    this.titlebar = titlebar;
    // Makes the title bar a child binding, so its rebind requests go through this binding.
    setContainedBinding(this.titlebar);
  }

  /**
   * Implemented by the subclass; getActivity only returns the stored field and triggers nothing.
   */
  public abstract void setActivity(@Nullable SubmitBrandAuthActivity activity);

  @Nullable
  public SubmitBrandAuthActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySubmitBrandAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySubmitBrandAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitBrandAuthBinding>inflateInternal(inflater, R.layout.activity_submit_brand_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitBrandAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySubmitBrandAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivitySubmitBrandAuthBinding>inflateInternal(inflater, R.layout.activity_submit_brand_auth, null, false, component);
  }

  public static ActivitySubmitBrandAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySubmitBrandAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of activity_submit_brand_auth; the result is cast to this
    // type.
    return (ActivitySubmitBrandAuthBinding)bind(component, view, R.layout.activity_submit_brand_auth);
  }
}
