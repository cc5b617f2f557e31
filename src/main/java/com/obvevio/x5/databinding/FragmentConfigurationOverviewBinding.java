/*
 * Declares the base binding for the fragment_configuration_overview layout: final references to
 * the layout's named views, the bindable string map, and static factories that inflate the layout
 * or attach to an inflated one. The subclass finds the views, passes each of them to the protected
 * constructor and implements setObj, which writes the texts. Callers get an instance through
 * inflate or bind and then supply the map with setObj; until then the views keep their layout
 * content.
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

import java.util.Map;

public abstract class FragmentConfigurationOverviewBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final View bg2;

  @NonNull
  public final TextView chexing;

  @NonNull
  public final TextView engine3;

  @NonNull
  public final TextView engineXs;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView labelEngine1;

  @NonNull
  public final TextView labelEngine2;

  @NonNull
  public final TextView labelEngine3;

  @NonNull
  public final TextView labelEngine4;

  @NonNull
  public final TextView labelEnginePower1;

  @NonNull
  public final TextView labelEnginePower2;

  @NonNull
  public final TextView labelEnginePower3;

  @NonNull
  public final TextView labelEnginePower4;

  @NonNull
  public final TextView labelEnginePower5;

  @NonNull
  public final TextView labelEnginePower6;

  @NonNull
  public final TextView pailiang;

  @NonNull
  public final TextView quality;

  @NonNull
  public final ConstraintLayout subconstraintlayout;

  @NonNull
  public final TextView tire;

  @Bindable
  protected Map<String, String> mObj;

  /**
   * Receives the views in a fixed order that the subclass must match argument for argument. Every
   * parameter is a View or a subtype, so two swapped arguments of the same type would compile but
   * bind the wrong view. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected FragmentConfigurationOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, View bg2, TextView chexing, TextView engine3,
      TextView engineXs, ImageView img0, ImageView img1, ImageView img2, ImageView img3,
      TextView label1, TextView label10, TextView label2, TextView label3, TextView label4,
      TextView label5, TextView label6, TextView label7, TextView label8, TextView label9,
      TextView labelEngine1, TextView labelEngine2, TextView labelEngine3, TextView labelEngine4,
      TextView labelEnginePower1, TextView labelEnginePower2, TextView labelEnginePower3,
      TextView labelEnginePower4, TextView labelEnginePower5, TextView labelEnginePower6,
      TextView pailiang, TextView quality, ConstraintLayout subconstraintlayout, TextView tire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bg2 = bg2;
    this.chexing = chexing;
    this.engine3 = engine3;
    this.engineXs = engineXs;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.label1 = label1;
    this.label10 = label10;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.labelEngine1 = labelEngine1;
    this.labelEngine2 = labelEngine2;
    this.labelEngine3 = labelEngine3;
    this.labelEngine4 = labelEngine4;
    this.labelEnginePower1 = labelEnginePower1;
    this.labelEnginePower2 = labelEnginePower2;
    this.labelEnginePower3 = labelEnginePower3;
    this.labelEnginePower4 = labelEnginePower4;
    this.labelEnginePower5 = labelEnginePower5;
    this.labelEnginePower6 = labelEnginePower6;
    this.pailiang = pailiang;
    this.quality = quality;
    this.subconstraintlayout = subconstraintlayout;
    this.tire = tire;
  }

  /**
   * The subclass stores the map, marks it dirty and schedules a rebind, so the texts change on the
   * next bindings pass rather than during this call.
   */
  public abstract void setObj(@Nullable Map<String, String> Obj);

  @Nullable
  public Map<String, String> getObj() {
    return mObj;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated layout is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentConfigurationOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with fragment_configuration_overview, which
   * creates the binding class registered for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentConfigurationOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigurationOverviewBinding>inflateInternal(inflater, R.layout.fragment_configuration_overview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentConfigurationOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigurationOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigurationOverviewBinding>inflateInternal(inflater, R.layout.fragment_configuration_overview, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentConfigurationOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigurationOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the binding made for the view is of this type, as it is for
    // views inflated from fragment_configuration_overview.
    return (FragmentConfigurationOverviewBinding)bind(component, view, R.layout.fragment_configuration_overview);
  }
}
