/*
 * Declares the binding for the item_certified_vehicle layout: final references to nine views,
 * three bindable variables (a CertifiedCar, an item-click listener and an Integer position) and
 * static factories that inflate that layout or bind an existing view of it. The setters are
 * abstract, and each getter returns the protected field that an implementing setter stores.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.CertifiedCar;

public abstract class ItemCertifiedVehicleBinding extends ViewDataBinding {
  @Bindable
  protected CertifiedCar mObj;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * A boxed Integer, so the position reads as null until it is set.
   */
  @Bindable
  protected Integer mPosition;

  public final ImageView certifiedVehicleItemImage;

  public final TextView certifiedVehicleItemModel;

  public final TextView certifiedVehicleItemName;

  public final TextView certifiedVehicleItemState;

  public final TextView certifiedVehicleItemTime;

  public final ConstraintLayout certifiedVehicleList;

  public final TextView cph;

  public final TextView query;

  public final TextView setDefault;

  /**
   * Subclasses pass the views they located, in this parameter order, with their count of
   * observable fields.
   */
  protected ItemCertifiedVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView certifiedVehicleItemImage, TextView certifiedVehicleItemModel,
      TextView certifiedVehicleItemName, TextView certifiedVehicleItemState,
      TextView certifiedVehicleItemTime, ConstraintLayout certifiedVehicleList, TextView cph,
      TextView query, TextView setDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certifiedVehicleItemImage = certifiedVehicleItemImage;
    this.certifiedVehicleItemModel = certifiedVehicleItemModel;
    this.certifiedVehicleItemName = certifiedVehicleItemName;
    this.certifiedVehicleItemState = certifiedVehicleItemState;
    this.certifiedVehicleItemTime = certifiedVehicleItemTime;
    this.certifiedVehicleList = certifiedVehicleList;
    this.cph = cph;
    this.query = query;
    this.setDefault = setDefault;
  }

  public abstract void setObj(@Nullable CertifiedCar obj);

  public CertifiedCar getObj() {
    return mObj;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemCertifiedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCertifiedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemCertifiedVehicleBinding>inflateInternal(inflater, R.layout.item_certified_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCertifiedVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCertifiedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<ItemCertifiedVehicleBinding>inflateInternal(inflater, R.layout.item_certified_vehicle, null, false, component);
  }

  public static ItemCertifiedVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertifiedVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the library builds for a view already inflated from
    // this layout.
    return (ItemCertifiedVehicleBinding)bind(component, view, R.layout.item_certified_vehicle);
  }
}
