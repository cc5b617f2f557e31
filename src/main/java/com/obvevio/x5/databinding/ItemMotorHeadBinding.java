/*
 * Exposes the views of the item_motor_head layout as typed fields: a grid, a radio group with two
 * buttons, two CustomRecyclerViews and two text views. It also holds the MotorFragment that the
 * click handlers call back into. Instances come from the static inflate and bind factories, which
 * go through ViewDataBinding so that the concrete subclass fills in the fields. setObj is left
 * abstract; the subclass stores the fragment and schedules the rebind.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.choosecar.MotorFragment;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class ItemMotorHeadBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final RadioButton motorHistory;

  @NonNull
  public final RadioGroup motorRadioGroup;

  @NonNull
  public final RadioButton motorRec;

  @NonNull
  public final TextView motorTotalTv;

  @NonNull
  public final CustomRecyclerView recMotorRecyclerView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView searchTv;

  /**
   * Read by the click handlers at the moment of the click, so replacing it redirects later clicks.
   * While it is null, ItemMotorHeadBindingImpl ignores taps on both text views.
   */
  @Bindable
  protected MotorFragment mObj;

  /**
   * Only stores the view references once the base constructor has run. _localFieldCount is the
   * number of observable fields the base class tracks; ItemMotorHeadBindingImpl passes 0.
   */
  protected ItemMotorHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridLayout, RadioButton motorHistory, RadioGroup motorRadioGroup,
      RadioButton motorRec, TextView motorTotalTv, CustomRecyclerView recMotorRecyclerView,
      CustomRecyclerView recyclerView, TextView searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.motorHistory = motorHistory;
    this.motorRadioGroup = motorRadioGroup;
    this.motorRec = motorRec;
    this.motorTotalTv = motorTotalTv;
    this.recMotorRecyclerView = recMotorRecyclerView;
    this.recyclerView = recyclerView;
    this.searchTv = searchTv;
  }

  public abstract void setObj(@Nullable MotorFragment obj);

  @Nullable
  public MotorFragment getObj() {
    return mObj;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ItemMotorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_motor_head, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMotorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_motor_head and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<ItemMotorHeadBinding>inflateInternal(inflater, R.layout.item_motor_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are built for the root view and the caller
   * must attach it.
   */
  @NonNull
  public static ItemMotorHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_motor_head, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMotorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMotorHeadBinding>inflateInternal(inflater, R.layout.item_motor_head, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ItemMotorHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMotorHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this type.
    return (ItemMotorHeadBinding)bind(component, view, R.layout.item_motor_head);
  }
}
