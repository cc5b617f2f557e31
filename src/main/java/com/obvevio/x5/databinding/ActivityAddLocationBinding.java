/*
 * Declares the view handles and the bindable activity for the add-location layout, along with
 * static factories that inflate or bind that layout. Each factory without a component passes
 * DataBindingUtil's default component to its deprecated twin, which hands the layout id to
 * ViewDataBinding. The concrete subclass supplies the views through the constructor and implements
 * setActivity to store the activity and trigger a rebind.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

public abstract class ActivityAddLocationBinding extends ViewDataBinding {
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final Button locationBtnOk;

  @NonNull
  public final CheckBox locationCheckbox;

  @NonNull
  public final EditText locationEditShr;

  @NonNull
  public final EditText locationEditSjhm;

  @NonNull
  public final TextView locationEditSzdq;

  @NonNull
  public final EditText locationEditXxdz;

  @NonNull
  public final ImageView locationImgRight1;

  @NonNull
  public final View locationLine1;

  @NonNull
  public final View locationLine2;

  @NonNull
  public final View locationLine3;

  @NonNull
  public final View locationLine4;

  @NonNull
  public final TextView locationTxtShr;

  @NonNull
  public final TextView locationTxtSjhm;

  @NonNull
  public final TextView locationTxtSzdq;

  @NonNull
  public final TextView locationTxtXxdz;

  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * _localFieldCount sizes the table of observed fields, and the subclass passes 1 for the title
   * bar binding.
   */
  protected ActivityAddLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StubTitleBarBinding headAcitivty, Button locationBtnOk, CheckBox locationCheckbox,
      EditText locationEditShr, EditText locationEditSjhm, TextView locationEditSzdq,
      EditText locationEditXxdz, ImageView locationImgRight1, View locationLine1,
      View locationLine2, View locationLine3, View locationLine4, TextView locationTxtShr,
      TextView locationTxtSjhm, TextView locationTxtSzdq, TextView locationTxtXxdz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headAcitivty = headAcitivty;
    // Registers the title bar with this binding, so the title bar's rebinding follows this one.
    setContainedBinding(this.headAcitivty);
    this.locationBtnOk = locationBtnOk;
    this.locationCheckbox = locationCheckbox;
    this.locationEditShr = locationEditShr;
    this.locationEditSjhm = locationEditSjhm;
    this.locationEditSzdq = locationEditSzdq;
    this.locationEditXxdz = locationEditXxdz;
    this.locationImgRight1 = locationImgRight1;
    this.locationLine1 = locationLine1;
    this.locationLine2 = locationLine2;
    this.locationLine3 = locationLine3;
    this.locationLine4 = locationLine4;
    this.locationTxtShr = locationTxtShr;
    this.locationTxtSjhm = locationTxtSjhm;
    this.locationTxtSzdq = locationTxtSzdq;
    this.locationTxtXxdz = locationTxtXxdz;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view takes root's layout params but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLocationBinding>inflateInternal(inflater, R.layout.activity_add_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and stays detached
    // until the caller attaches it.
    return ViewDataBinding.<ActivityAddLocationBinding>inflateInternal(inflater, R.layout.activity_add_location, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_add_location instead of inflating a new one.
   */
  public static ActivityAddLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id and applies it to the given view.
    return (ActivityAddLocationBinding)bind(component, view, R.layout.activity_add_location);
  }
}
