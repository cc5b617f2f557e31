/*
 * Declares the binding for the order-details layout. The constructor receives each mapped view and
 * stores it in a public final field, and it registers the included title bar as a contained
 * binding. The activity is held in a protected bindable field that a subclass sets through
 * setActivity. The static inflate and bind overloads produce an instance for layout
 * activity_crownfuning_order_details, either by inflating it or by mapping a view already inflated
 * from it.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obvevio.x5.utils.TagText;

public abstract class ActivityCrownfuningOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cd;

  @NonNull
  public final LinearLayout crownfuningDetailsBottomLayout;

  @NonNull
  public final TagText crownfuningDetailsBtnConfim;

  @NonNull
  public final TagText crownfuningDetailsBtnSave;

  @NonNull
  public final TextView crownfuningDetailsBz;

  @NonNull
  public final TextView crownfuningDetailsDdbh;

  @NonNull
  public final TextView crownfuningDetailsFkje;

  @NonNull
  public final TextView crownfuningDetailsFpxx;

  /**
   * The include is held as its own binding, so its views are reached through that binding's
   * fields, not looked up here.
   */
  @NonNull
  public final StubTitleBarBinding crownfuningDetailsHeadLayout;

  @NonNull
  public final TextView crownfuningDetailsShdz;

  @NonNull
  public final TextView crownfuningDetailsShrxx;

  @NonNull
  public final TextView crownfuningDetailsState;

  @NonNull
  public final TextView crownfuningDetailsTime;

  @NonNull
  public final TextView crownfuningDetailsTxtBz;

  @NonNull
  public final TextView crownfuningDetailsTxtFkje;

  @NonNull
  public final TextView crownfuningDetailsTxtFpxx;

  @NonNull
  public final TextView crownfuningDetailsWlxx;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final View x1;

  @NonNull
  public final View x2;

  @NonNull
  public final View x3;

  /**
   * Typed as BaseBackActivity, so any subclass of it can be bound; it is read through getActivity
   * and written only by the subclass's setter.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * The parameters are positional, and many share the TextView type. A caller that passes them out
   * of order still compiles but puts views into the wrong fields.
   */
  protected ActivityCrownfuningOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cd, LinearLayout crownfuningDetailsBottomLayout,
      TagText crownfuningDetailsBtnConfim, TagText crownfuningDetailsBtnSave,
      TextView crownfuningDetailsBz, TextView crownfuningDetailsDdbh,
      TextView crownfuningDetailsFkje, TextView crownfuningDetailsFpxx,
      StubTitleBarBinding crownfuningDetailsHeadLayout, TextView crownfuningDetailsShdz,
      TextView crownfuningDetailsShrxx, TextView crownfuningDetailsState,
      TextView crownfuningDetailsTime, TextView crownfuningDetailsTxtBz,
      TextView crownfuningDetailsTxtFkje, TextView crownfuningDetailsTxtFpxx,
      TextView crownfuningDetailsWlxx, LinearLayout productLayout, View x1, View x2, View x3) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cd = cd;
    this.crownfuningDetailsBottomLayout = crownfuningDetailsBottomLayout;
    this.crownfuningDetailsBtnConfim = crownfuningDetailsBtnConfim;
    this.crownfuningDetailsBtnSave = crownfuningDetailsBtnSave;
    this.crownfuningDetailsBz = crownfuningDetailsBz;
    this.crownfuningDetailsDdbh = crownfuningDetailsDdbh;
    this.crownfuningDetailsFkje = crownfuningDetailsFkje;
    this.crownfuningDetailsFpxx = crownfuningDetailsFpxx;
    this.crownfuningDetailsHeadLayout = crownfuningDetailsHeadLayout;
    // Registering the title bar as contained routes its rebind requests through this binding.
    setContainedBinding(this.crownfuningDetailsHeadLayout);
    this.crownfuningDetailsShdz = crownfuningDetailsShdz;
    this.crownfuningDetailsShrxx = crownfuningDetailsShrxx;
    this.crownfuningDetailsState = crownfuningDetailsState;
    this.crownfuningDetailsTime = crownfuningDetailsTime;
    this.crownfuningDetailsTxtBz = crownfuningDetailsTxtBz;
    this.crownfuningDetailsTxtFkje = crownfuningDetailsTxtFkje;
    this.crownfuningDetailsTxtFpxx = crownfuningDetailsTxtFpxx;
    this.crownfuningDetailsWlxx = crownfuningDetailsWlxx;
    this.productLayout = productLayout;
    this.x1 = x1;
    this.x2 = x2;
    this.x3 = x3;
  }

  /**
   * A subclass stores the value in mActivity and schedules a rebind.
   */
  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCrownfuningOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrownfuningOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_crownfuning_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrownfuningOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrownfuningOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<ActivityCrownfuningOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_crownfuning_order_details, null, false, component);
  }

  public static ActivityCrownfuningOrderDetailsBinding bind(@NonNull View view) {
    // Maps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrownfuningOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_crownfuning_order_details.
    return (ActivityCrownfuningOrderDetailsBinding)bind(component, view, R.layout.activity_crownfuning_order_details);
  }
}
