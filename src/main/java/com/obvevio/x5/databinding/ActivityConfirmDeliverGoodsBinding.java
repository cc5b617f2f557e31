/*
 * Declares typed view references for the confirm-deliver-goods layout and two bindable variables,
 * leaving the setters to a generated subclass. Instances come from the static inflate and bind
 * methods, which all end in ViewDataBinding's inflateInternal or bind with the layout id
 * activity_confirm_deliver_goods. The framework then builds the concrete binding, whose
 * constructor passes every view up to this constructor. The included title bar is held as its own
 * binding and registered as contained, so its binding work runs as part of this one's.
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
import com.obvevio.x5.ui.account.ConfirmDeliverGoodsActivity;
import com.obvevio.x5.utils.TagText;

/**
 * Abstract so the setter logic lives in the generated implementation; callers hold this type and
 * use the public view fields directly.
 */
public abstract class ActivityConfirmDeliverGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText ExpressNumber;

  @NonNull
  public final EditText HandlerName;

  @NonNull
  public final TextView HandlerNameTitle;

  @NonNull
  public final EditText Remark;

  @NonNull
  public final TextView RemarkTitle;

  @NonNull
  public final ImageView cd;

  @NonNull
  public final TextView confirmAddress;

  @NonNull
  public final LinearLayout confirmLin;

  /**
   * This is a project widget rather than a platform view, and the implementation attaches the
   * deliver-goods click listener to it.
   */
  @NonNull
  public final TagText confirmSend;

  @NonNull
  public final TextView confirmUserName;

  @NonNull
  public final ConstraintLayout deliveryConstraint;

  /**
   * Both bindable fields are written only through the abstract setters. The implementation's
   * setters also set a dirty bit and notify property id 26 (activity) or 13 (onclick).
   */
  @Bindable
  protected BaseBackActivity mActivity;

  @Bindable
  protected ConfirmDeliverGoodsActivity mOnclick;

  /**
   * Holds a binding for the included stub_title_bar layout rather than a plain view, and the
   * implementation forwards the activity variable into it.
   */
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final EditText orderExpress;

  @NonNull
  public final TextView orderExpressText;

  @NonNull
  public final TextView orderItemClass;

  @NonNull
  public final TextView orderItemCout;

  @NonNull
  public final TextView orderItemEarnestmoney;

  @NonNull
  public final ImageView orderItemImage;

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
  public final TextView orderPayment;

  @NonNull
  public final TextView orderPaymentText;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPriceText;

  @NonNull
  public final TextView orderSendTime;

  @NonNull
  public final TextView orderSendTimeTitle;

  @NonNull
  public final View x1;

  @NonNull
  public final View x2;

  @NonNull
  public final View x3;

  @NonNull
  public final View x5;

  @NonNull
  public final View x6;

  @NonNull
  public final View x8;

  /**
   * Receives views in exactly the order the implementation casts them out of its bindings array.
   * _localFieldCount is the number of observables tracked there: 1, for the title bar.
   */
  protected ActivityConfirmDeliverGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText ExpressNumber, EditText HandlerName, TextView HandlerNameTitle,
      EditText Remark, TextView RemarkTitle, ImageView cd, TextView confirmAddress,
      LinearLayout confirmLin, TagText confirmSend, TextView confirmUserName,
      ConstraintLayout deliveryConstraint, StubTitleBarBinding headAcitivty, EditText orderExpress,
      TextView orderExpressText, TextView orderItemClass, TextView orderItemCout,
      TextView orderItemEarnestmoney, ImageView orderItemImage, TextView orderItemPrices,
      TextView orderItemState, TextView orderItemTime, TextView orderItemTitle,
      TextView orderItemUserName, TextView orderPayment, TextView orderPaymentText,
      TextView orderPrice, TextView orderPriceText, TextView orderSendTime,
      TextView orderSendTimeTitle, View x1, View x2, View x3, View x5, View x6, View x8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ExpressNumber = ExpressNumber;
    this.HandlerName = HandlerName;
    this.HandlerNameTitle = HandlerNameTitle;
    this.Remark = Remark;
    this.RemarkTitle = RemarkTitle;
    this.cd = cd;
    this.confirmAddress = confirmAddress;
    this.confirmLin = confirmLin;
    this.confirmSend = confirmSend;
    this.confirmUserName = confirmUserName;
    this.deliveryConstraint = deliveryConstraint;
    this.headAcitivty = headAcitivty;
    // Makes this binding the container of the title-bar binding, and it must follow the assignment
    // above because it reads the field.
    setContainedBinding(this.headAcitivty);
    this.orderExpress = orderExpress;
    this.orderExpressText = orderExpressText;
    this.orderItemClass = orderItemClass;
    this.orderItemCout = orderItemCout;
    this.orderItemEarnestmoney = orderItemEarnestmoney;
    this.orderItemImage = orderItemImage;
    this.orderItemPrices = orderItemPrices;
    this.orderItemState = orderItemState;
    this.orderItemTime = orderItemTime;
    this.orderItemTitle = orderItemTitle;
    this.orderItemUserName = orderItemUserName;
    this.orderPayment = orderPayment;
    this.orderPaymentText = orderPaymentText;
    this.orderPrice = orderPrice;
    this.orderPriceText = orderPriceText;
    this.orderSendTime = orderSendTime;
    this.orderSendTimeTitle = orderSendTimeTitle;
    this.x1 = x1;
    this.x2 = x2;
    this.x3 = x3;
    this.x5 = x5;
    this.x6 = x6;
    this.x8 = x8;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind, while the getters
   * below only return the stored field.
   */
  public abstract void setActivity(@Nullable BaseBackActivity Activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  public abstract void setOnclick(@Nullable ConfirmDeliverGoodsActivity Onclick);

  @Nullable
  public ConfirmDeliverGoodsActivity getOnclick() {
    return mOnclick;
  }

  /**
   * Convenience overload that uses the default DataBindingComponent; attachToRoot has
   * LayoutInflater's meaning.
   */
  @NonNull
  public static ActivityConfirmDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the generated binding for it, so the cast
    // relies on this layout id belonging to this class.
    return (ActivityConfirmDeliverGoodsBinding)ViewDataBinding.<ActivityConfirmDeliverGoodsBinding>inflateInternal(inflater, R.layout.activity_confirm_deliver_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is not attached anywhere and the caller places
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityConfirmDeliverGoodsBinding)ViewDataBinding.<ActivityConfirmDeliverGoodsBinding>inflateInternal(inflater, R.layout.activity_confirm_deliver_goods, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of inflating one, so the view must be the root of
   * this layout.
   */
  public static ActivityConfirmDeliverGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmDeliverGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this class's layout id and casts the result.
    return (ActivityConfirmDeliverGoodsBinding)bind(component, view, R.layout.activity_confirm_deliver_goods);
  }
}
