/*
 * Abstract data-binding base for the add-certified-vehicle layout. It exposes thirteen views as
 * non-null final fields: a submit button, three edit texts, two image views, five text views and
 * two linear layouts. It carries two bindable variables, a BaseBackActivity and a string-to-string
 * map, whose setters a generated subclass supplies. The static inflate and bind factories pass
 * this layout's id to ViewDataBinding, using DataBindingUtil's default component unless one is
 * given.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

import java.util.Map;

public abstract class ActivityAddCertifiedVehicleBinding extends ViewDataBinding {
  @NonNull
  public final Button addCertifiedVehicleBtnSubmit;

  @NonNull
  public final TextView addCertifiedVehicleSpsj;

  @NonNull
  public final ImageView motorCerPhotoIv;

  @NonNull
  public final EditText motorEngineNo;

  @NonNull
  public final EditText motorIdentityNo;

  @NonNull
  public final EditText motorLicence;

  @NonNull
  public final TextView motorLicenceP;

  @NonNull
  public final TextView motorName;

  @NonNull
  public final ImageView motorPhotoIv;

  @NonNull
  public final TextView realMotorCerPhotoTv;

  @NonNull
  public final TextView realMotorPhotoTv;

  @NonNull
  public final LinearLayout selectDateLayout;

  @NonNull
  public final LinearLayout selectMotorLayout;

  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * Declared as a plain map from string keys to string values, and the setter accepts null.
   */
  @Bindable
  protected Map<String, String> mObj;

  /**
   * The parameters come in the same alphabetical order as the fields. A subclass must pass every
   * view from the inflated layout, since all of them are marked non-null.
   */
  protected ActivityAddCertifiedVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addCertifiedVehicleBtnSubmit, TextView addCertifiedVehicleSpsj,
      ImageView motorCerPhotoIv, EditText motorEngineNo, EditText motorIdentityNo,
      EditText motorLicence, TextView motorLicenceP, TextView motorName, ImageView motorPhotoIv,
      TextView realMotorCerPhotoTv, TextView realMotorPhotoTv, LinearLayout selectDateLayout,
      LinearLayout selectMotorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCertifiedVehicleBtnSubmit = addCertifiedVehicleBtnSubmit;
    this.addCertifiedVehicleSpsj = addCertifiedVehicleSpsj;
    this.motorCerPhotoIv = motorCerPhotoIv;
    this.motorEngineNo = motorEngineNo;
    this.motorIdentityNo = motorIdentityNo;
    this.motorLicence = motorLicence;
    this.motorLicenceP = motorLicenceP;
    this.motorName = motorName;
    this.motorPhotoIv = motorPhotoIv;
    this.realMotorCerPhotoTv = realMotorCerPhotoTv;
    this.realMotorPhotoTv = realMotorPhotoTv;
    this.selectDateLayout = selectDateLayout;
    this.selectMotorLayout = selectMotorLayout;
  }

  /**
   * Implemented by a subclass. getActivity returns the mActivity field directly, so it reflects
   * only what that implementation stores there.
   */
  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the same split: a subclass implements the abstract setter, and getObj reads mObj
   * directly.
   */
  public abstract void setObj(@Nullable Map<String, String> obj);

  @Nullable
  public Map<String, String> getObj() {
    return mObj;
  }

  /**
   * With this three-argument form the caller chooses whether the new hierarchy is attached to
   * root.
   */
  @NonNull
  public static ActivityAddCertifiedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit binding component, and the non-deprecated ones
   * delegate to them with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityAddCertifiedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddCertifiedVehicleBinding>inflateInternal(inflater, R.layout.activity_add_certified_vehicle, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddCertifiedVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCertifiedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent given, the layout is inflated unattached, using a null root and attachToRoot
    // false.
    return ViewDataBinding.<ActivityAddCertifiedVehicleBinding>inflateInternal(inflater, R.layout.activity_add_certified_vehicle, null, false, bindingComponent);
  }

  public static ActivityAddCertifiedVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCertifiedVehicleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The generic binding returned for this layout id is cast to this class.
    return (ActivityAddCertifiedVehicleBinding)bind(bindingComponent, view, R.layout.activity_add_certified_vehicle);
  }
}
