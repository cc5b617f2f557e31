/*
 * Base binding for the item_hd_header layout. It exposes a detail TextView and a SquareImageView
 * and holds one bindable map of strings; ItemHdHeaderBindingImpl implements setData. The static
 * inflate and bind methods resolve R.layout.item_hd_header through ViewDataBinding and
 * DataBindingUtil.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.widget.SquareImageView;

import java.util.Map;

public abstract class ItemHdHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final SquareImageView image;

  /**
   * Only the concrete setData writes this, so each change also marks the binding dirty.
   */
  @Bindable
  protected Map<String, String> mData;

  protected ItemHdHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, SquareImageView image) {
    // The views are stored as passed; the subclass chooses which slot supplies each one.
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.image = image;
  }

  public abstract void setData(@Nullable Map<String, String> data);

  @Nullable
  public Map<String, String> getData() {
    return mData;
  }

  @NonNull
  public static ItemHdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, like the other convenience overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_hd_header and returns the binding for it, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemHdHeaderBinding>inflateInternal(inflater, R.layout.item_hd_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHdHeaderBinding>inflateInternal(inflater, R.layout.item_hd_header, null, false, component);
  }

  public static ItemHdHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHdHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_hd_header.
    return (ItemHdHeaderBinding)bind(component, view, R.layout.item_hd_header);
  }
}
