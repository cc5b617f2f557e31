/*
 * Typed holder for the dialog_lottery_congratulation layout, exposing one image view and two
 * bindable variables: a LotteryActivity.RewardedDialog and a string. The static factories inflate
 * or bind that layout through the library and return the subclass it maps to, and the overloads
 * without a component pass DataBindingUtil's default component. Both setters are abstract, so the
 * subclass decides whether a change triggers a rebind.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.mall.LotteryActivity;

public abstract class DialogLotteryCongratulationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Supplies the close handler that the subclass attaches to the second image view.
   */
  @Bindable
  protected LotteryActivity.RewardedDialog mDialog;

  /**
   * A plain string slot, readable through getJiang.
   */
  @Bindable
  protected String mJiang;

  /**
   * Only the id-mapped image is passed up; the root and the other image stay private to the
   * subclass.
   */
  protected DialogLotteryCongratulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setDialog(@Nullable LotteryActivity.RewardedDialog dialog);

  @Nullable
  public LotteryActivity.RewardedDialog getDialog() {
    return mDialog;
  }

  /**
   * In the subclass, storing this value does not by itself refresh any view.
   */
  public abstract void setJiang(@Nullable String jiang);

  @Nullable
  public String getJiang() {
    return mJiang;
  }

  @NonNull
  public static DialogLotteryCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot argument decides whether root receives the inflated view or only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLotteryCongratulationBinding>inflateInternal(inflater, R.layout.dialog_lottery_congratulation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLotteryCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLotteryCongratulationBinding>inflateInternal(inflater, R.layout.dialog_lottery_congratulation, null, false, component);
  }

  public static DialogLotteryCongratulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryCongratulationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for views inflated from this same layout.
    return (DialogLotteryCongratulationBinding)bind(component, view, R.layout.dialog_lottery_congratulation);
  }
}
