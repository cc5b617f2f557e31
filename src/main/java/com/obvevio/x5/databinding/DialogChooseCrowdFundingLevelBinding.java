/*
 * Declares the typed view holder for the dialog_choose_crowd_funding_level layout: six child views
 * exposed as final fields and one bindable ChooseLevelDialog variable. Every static inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id, so callers
 * receive the concrete subclass the library maps to the layout. setDialog is abstract so the
 * subclass can mark its dirty flags and schedule a rebind, while getDialog just reads the stored
 * field.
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
import com.obvevio.x5.ui.mall.ChooseLevelDialog;
import com.obvevio.x5.widget.FlowLayout;

public abstract class DialogChooseCrowdFundingLevelBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout attrLayout;

  @NonNull
  public final TextView levelInfoTv;

  @NonNull
  public final TextView levels;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productTitleTv;

  /**
   * Holds the dialog that the subclass's click handling calls into; it is null until setDialog
   * runs.
   */
  @Bindable
  protected ChooseLevelDialog mDialog;

  /**
   * Receives views already resolved from the inflated layout, which the subclass passes in a fixed
   * order; the subclass passes 0 local fields because it tracks nothing observable.
   */
  protected DialogChooseCrowdFundingLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout attrLayout, TextView levelInfoTv, TextView levels,
      ImageView photo, TextView price, TextView productTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attrLayout = attrLayout;
    this.levelInfoTv = levelInfoTv;
    this.levels = levels;
    this.photo = photo;
    this.price = price;
    this.productTitleTv = productTitleTv;
  }

  public abstract void setDialog(@Nullable ChooseLevelDialog dialog);

  @Nullable
  public ChooseLevelDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogChooseCrowdFundingLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil, which is null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseCrowdFundingLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogChooseCrowdFundingLevelBinding>inflateInternal(inflater, R.layout.dialog_choose_crowd_funding_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseCrowdFundingLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseCrowdFundingLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseCrowdFundingLevelBinding>inflateInternal(inflater, R.layout.dialog_choose_crowd_funding_level, null, false, component);
  }

  public static DialogChooseCrowdFundingLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseCrowdFundingLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one; the cast holds only if the
    // view came from this same layout.
    return (DialogChooseCrowdFundingLevelBinding)bind(component, view, R.layout.dialog_choose_crowd_funding_level);
  }
}
