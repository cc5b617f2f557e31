/*
 * Holds the single exposed view of the city list header, locationCityTv, and creates the binding
 * for R.layout.item_select_city_head. The inflate overloads either place the layout under a given
 * parent or return a free-standing root, and the deprecated ones accept the binding component
 * typed as Object. bind wraps a view that was already inflated from that layout. No values are
 * bound into this layout.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

/**
 * Binding for R.layout.item_select_city_head: the header above the city list.
 */
public abstract class ItemSelectCityHeadBinding extends ViewDataBinding {
  /**
   * The only view the binding exposes; nothing in the binding itself writes to it.
   */
  @NonNull
  public final TextView locationCityTv;

  protected ItemSelectCityHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationCityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationCityTv = locationCityTv;
  }

  @NonNull
  public static ItemSelectCityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSelectCityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Joining root follows attachToRoot; a given root also supplies the layout params.
    return ViewDataBinding.<ItemSelectCityHeadBinding>inflateInternal(inflater, R.layout.item_select_city_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSelectCityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemSelectCityHeadBinding>inflateInternal(inflater, R.layout.item_select_city_head, null, false, component);
  }

  public static ItemSelectCityHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemSelectCityHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was inflated from this layout.
    return (ItemSelectCityHeadBinding)bind(component, view, R.layout.item_select_city_head);
  }
}
