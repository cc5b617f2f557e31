/*
 * Declares the typed view holder for the settings layout. It holds the included title bar binding,
 * one LinearLayout row, the TextView rows, tvExit and version, plus a nullable BaseBackActivity
 * variable. Subclasses implement setActivity, and getActivity returns the stored field. The
 * inflate and bind overloads all end in ViewDataBinding with activity_setting, and the ones
 * without a component use DataBindingUtil's default.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

/**
 * Binding for R.layout.activity_setting: the settings rows, the version text and the logout text.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final TextView settingGywm;

  /**
   * Typed as LinearLayout, unlike the other rows, so TextView methods are not available on it.
   */
  @NonNull
  public final LinearLayout settingJcgx;

  @NonNull
  public final TextView settingQlhc;

  @NonNull
  public final TextView settingTjghy;

  @NonNull
  public final TextView settingYhxy;

  @NonNull
  public final TextView settingYssz;

  @NonNull
  public final TextView settingZhyaq;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView version;

  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * The argument order must match the assignments below. Eight of the views share the type
   * TextView, so a swapped argument would compile and bind the wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StubTitleBarBinding headAcitivty, TextView settingGywm, LinearLayout settingJcgx,
      TextView settingQlhc, TextView settingTjghy, TextView settingYhxy, TextView settingYssz,
      TextView settingZhyaq, TextView tvExit, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headAcitivty = headAcitivty;
    // Links the included title bar's binding to this one so that the child's rebinds run with the
    // parent's.
    setContainedBinding(this.headAcitivty);
    this.settingGywm = settingGywm;
    this.settingJcgx = settingJcgx;
    this.settingQlhc = settingQlhc;
    this.settingTjghy = settingTjghy;
    this.settingYhxy = settingYhxy;
    this.settingYssz = settingYssz;
    this.settingZhyaq = settingZhyaq;
    this.tvExit = tvExit;
    this.version = version;
  }

  /**
   * The implementing class stores the activity in mActivity. Null is accepted.
   */
  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate, and the result is cast to this
    // type for activity_setting.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_setting by that layout id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
