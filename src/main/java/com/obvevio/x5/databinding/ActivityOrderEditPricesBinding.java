/*
 * Declares the views, the included title-bar binding and two bindable variables for the
 * activity_order_edit_prices layout. It also provides static inflate and bind factories keyed to
 * that layout id. The constructor stores each resolved view and registers the title bar as a
 * contained binding. Subclasses implement setActivity and setOnclick, while the getters only
 * return the stored fields. Factory overloads without a component use DataBindingUtil's default
 * one.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.ui.account.OrderEditPricesActivity;
import com.obvevio.x5.utils.TagText;

public abstract class ActivityOrderEditPricesBinding extends ViewDataBinding {
  @NonNull
  public final TagText bangdingBt;

  @NonNull
  public final EditText editPrices;

  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final ConstraintLayout headConstraint;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView orderItemClass;

  @NonNull
  public final TextView orderItemCout;

  @NonNull
  public final TextView orderItemEarnestmoney;

  @NonNull
  public final ImageView orderItemImage;

  @NonNull
  public final TextView orderItemNumber;

  @NonNull
  public final TextView orderItemPrices;

  @NonNull
  public final TextView orderItemState;

  @NonNull
  public final TextView orderItemTime;

  @NonNull
  public final TextView orderItemTitle;

  @NonNull
  public final TextView orderItemUserName;

  @NonNull
  public final View x1;

  @NonNull
  public final View x2;

  /**
   * Typed as the base BaseBackActivity, unlike mOnclick, which needs the concrete
   * OrderEditPricesActivity.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  @Bindable
  protected OrderEditPricesActivity mOnclick;

  /**
   * Each view argument is already resolved from the inflated layout and stored as given;
   * _localFieldCount goes to the base class unchanged.
   */
  protected ActivityOrderEditPricesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagText bangdingBt, EditText editPrices,
      StubTitleBarBinding headAcitivty, ConstraintLayout headConstraint, LinearLayout lin,
      TextView orderItemClass, TextView orderItemCout, TextView orderItemEarnestmoney,
      ImageView orderItemImage, TextView orderItemNumber, TextView orderItemPrices,
      TextView orderItemState, TextView orderItemTime, TextView orderItemTitle,
      TextView orderItemUserName, View x1, View x2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bangdingBt = bangdingBt;
    this.editPrices = editPrices;
    this.headAcitivty = headAcitivty;
    // Registers the included title bar as contained in this binding, right after the field is
    // assigned, so the registration receives the stored binding.
    setContainedBinding(this.headAcitivty);
    this.headConstraint = headConstraint;
    this.lin = lin;
    this.orderItemClass = orderItemClass;
    this.orderItemCout = orderItemCout;
    this.orderItemEarnestmoney = orderItemEarnestmoney;
    this.orderItemImage = orderItemImage;
    this.orderItemNumber = orderItemNumber;
    this.orderItemPrices = orderItemPrices;
    this.orderItemState = orderItemState;
    this.orderItemTime = orderItemTime;
    this.orderItemTitle = orderItemTitle;
    this.orderItemUserName = orderItemUserName;
    this.x1 = x1;
    this.x2 = x2;
  }

  /**
   * Abstract; getActivity only reads mActivity, so it returns whatever the implementation stores
   * there.
   */
  public abstract void setActivity(@Nullable BaseBackActivity Activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  public abstract void setOnclick(@Nullable OrderEditPricesActivity Onclick);

  @Nullable
  public OrderEditPricesActivity getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityOrderEditPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderEditPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ends in inflateInternal with this layout id; attachToRoot decides whether the new views are
    // added to root.
    return ViewDataBinding.<ActivityOrderEditPricesBinding>inflateInternal(inflater, R.layout.activity_order_edit_prices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderEditPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderEditPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityOrderEditPricesBinding>inflateInternal(inflater, R.layout.activity_order_edit_prices, null, false, component);
  }

  public static ActivityOrderEditPricesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderEditPricesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against this layout's id and casts the result to this binding type.
    return (ActivityOrderEditPricesBinding)bind(component, view, R.layout.activity_order_edit_prices);
  }
}
