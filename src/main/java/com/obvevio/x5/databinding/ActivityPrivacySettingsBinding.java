/*
 * Declares the typed view holder for the privacy settings layout: the included title bar binding,
 * two Switch views and a nullable BaseBackActivity variable whose setter subclasses implement.
 * Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * activity_privacy_settings id, and the overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

/**
 * Binding for R.layout.activity_privacy_settings: the two privacy switches.
 */
public abstract class ActivityPrivacySettingsBinding extends ViewDataBinding {
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final Switch privacySettingsSwitch1;

  @NonNull
  public final Switch privacySettingsSwitch2;

  @Bindable
  protected BaseBackActivity mActivity;

  protected ActivityPrivacySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StubTitleBarBinding headAcitivty, Switch privacySettingsSwitch1,
      Switch privacySettingsSwitch2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headAcitivty = headAcitivty;
    // Ties the included title bar's binding to this one so that the child's rebinds run with the
    // parent's.
    setContainedBinding(this.headAcitivty);
    this.privacySettingsSwitch1 = privacySettingsSwitch1;
    this.privacySettingsSwitch2 = privacySettingsSwitch2;
  }

  /**
   * The implementing class stores the value in mActivity and marks it dirty. Null is accepted.
   */
  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    // Returns whatever the last setActivity stored, or null before any call.
    return mActivity;
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean the same as in LayoutInflater.inflate. The result is cast to this
    // type, so the layout id must map to this binding.
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.activity_privacy_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.activity_privacy_settings, null, false, component);
  }

  public static ActivityPrivacySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPrivacySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_privacy_settings,
    // looked up by that layout id.
    return (ActivityPrivacySettingsBinding)bind(component, view, R.layout.activity_privacy_settings);
  }
}
