/*
 * Declares the binding for the item_configuration_compare_motor layout, with references to
 * deleteIv and exchange plus one bindable Map of String to String whose entries a concrete
 * subclass turns into row text. setMap is abstract, and getMap returns the last map stored, which
 * is null before any set. The static inflate overloads create the view tree from the layout, while
 * bind wraps an existing one; overloads without a component use DataBindingUtil's default.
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

import java.util.Map;

public abstract class ItemConfigurationCompareMotorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView exchange;

  @Bindable
  protected Map<String, String> mMap;

  protected ItemConfigurationCompareMotorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteIv, TextView exchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.exchange = exchange;
  }

  public abstract void setMap(@Nullable Map<String, String> map);

  @Nullable
  public Map<String, String> getMap() {
    return mMap;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the new tree joins
   * root.
   */
  @NonNull
  public static ItemConfigurationCompareMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConfigurationCompareMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfigurationCompareMotorBinding>inflateInternal(inflater, R.layout.item_configuration_compare_motor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ItemConfigurationCompareMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConfigurationCompareMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfigurationCompareMotorBinding>inflateInternal(inflater, R.layout.item_configuration_compare_motor, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout rather than inflating again.
   */
  public static ItemConfigurationCompareMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfigurationCompareMotorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemConfigurationCompareMotorBinding)bind(component, view, R.layout.item_configuration_compare_motor);
  }
}
