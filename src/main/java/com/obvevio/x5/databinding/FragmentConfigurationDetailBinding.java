/*
 * Base type for the configuration detail layout binding: it exposes a container layout and a
 * modify text view as final fields. It also holds two bindable values, a string map mObj and a
 * Boolean mIsddc, behind abstract setters and plain getters. The static inflate overloads build
 * R.layout.fragment_configuration_detail, and bind attaches to views already inflated from it.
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

import java.util.Map;

public abstract class FragmentConfigurationDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView modify;

  /**
   * Stays null until setObj is called; getObj hands back the field as stored.
   */
  @Bindable
  protected Map<String, String> mObj;

  /**
   * A boxed Boolean, so besides true and false it is null until set.
   */
  @Bindable
  protected Boolean mIsddc;

  protected FragmentConfigurationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView modify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.modify = modify;
  }

  public abstract void setObj(@Nullable Map<String, String> Obj);

  @Nullable
  public Map<String, String> getObj() {
    return mObj;
  }

  public abstract void setIsddc(@Nullable Boolean Isddc);

  @Nullable
  public Boolean getIsddc() {
    return mIsddc;
  }

  @NonNull
  public static FragmentConfigurationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigurationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for this layout; with attachToRoot true the inflated views join root.
    return ViewDataBinding.<FragmentConfigurationDetailBinding>inflateInternal(inflater, R.layout.fragment_configuration_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigurationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigurationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigurationDetailBinding>inflateInternal(inflater, R.layout.fragment_configuration_detail, null, false, component);
  }

  public static FragmentConfigurationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigurationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The default-component overload above funnels into this one.
    return (FragmentConfigurationDetailBinding)bind(component, view, R.layout.fragment_configuration_detail);
  }
}
