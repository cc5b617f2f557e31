/*
 * Base type for the title bar layout. It holds a back image and a title text, plus one bindable
 * BaseBackActivity whose setter is left abstract. The getter returns the last activity set, which
 * is null until then. Static inflate and bind helpers create or attach an instance for layout
 * stub_title_bar; the overloads without a component use DataBindingUtil's default.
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

import com.obvevio.x5.lib.BaseBackActivity;

/**
 * Base class for layout properties. Should not be manually created. To create an instance, you can use
 * <code>StubTitleBarBinding.inflate(...)</code> or
 * <code>StubTitleBarBinding.bind(...)</code>.
 */
public abstract class StubTitleBarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView titleTv;

  /**
   * Written by the subclass setter; the title and both click actions depend on it.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields tracked; the implementation passes 0.
   */
  protected StubTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.titleTv = titleTv;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static StubTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * <code>StubTitleBarBinding.inflate(inflater, root, attachToRoot)</code>.
   */
  @Deprecated
  @NonNull
  public static StubTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates stub_title_bar, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<StubTitleBarBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.stub_title_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StubTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * <code>StubTitleBarBinding.inflate(inflater)</code>.
   */
  @Deprecated
  @NonNull
  public static StubTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<StubTitleBarBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.stub_title_bar, null, false, bindingComponent);
  }

  @NonNull
  public static StubTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * <code>StubTitleBarBinding.bind(view)</code>.
   */
  @Deprecated
  @NonNull
  public static StubTitleBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to come from stub_title_bar.
    return (StubTitleBarBinding)bind(bindingComponent, view, com.obvevio.x5.R.layout.stub_title_bar);
  }
}
