/*
 * Gives typed access to the views of activity_my_goods_state: order state, time and user name
 * rows, price, payment and invoice rows, confirm address and user name, a notification message
 * area, a bottom bar with two TagText buttons, and a scroll view. It also exposes the included
 * title bar as a nested binding. Two bindable variables are declared: a BaseBackActivity named
 * activity and a MyGoodsStateActivity named onclick. Each has an abstract setter for the concrete
 * class and a getter that only returns the field. Every inflate and bind overload uses
 * R.layout.activity_my_goods_state, with DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.ui.account.MyGoodsStateActivity;
import com.obvevio.x5.utils.TagText;

public abstract class ActivityMyGoodsStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cd;

  @NonNull
  public final TextView confirmAddress;

  @NonNull
  public final TextView confirmUserName;

  @NonNull
  public final LinearLayout detailsBottomLayout;

  @NonNull
  public final TagText detailsBtnConfim;

  @NonNull
  public final TagText detailsBtnSave;

  /**
   * Typed as StubTitleBarBinding rather than a view, because this slot is an included layout with
   * its own binding.
   */
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final ConstraintLayout msgCon;

  @NonNull
  public final TextView notifimsg;

  @NonNull
  public final TextView orderInvoice;

  @NonNull
  public final TextView orderInvoiceText;

  @NonNull
  public final LinearLayout orderItemRecycler;

  @NonNull
  public final TextView orderItemState;

  @NonNull
  public final TextView orderItemTime;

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
  public final ScrollView scroollview;

  @NonNull
  public final View x1;

  @NonNull
  public final View x2;

  @NonNull
  public final View x3;

  /**
   * Null until setActivity runs. It is separate from mOnclick, so the two variables can be set
   * independently.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * Holds the MyGoodsStateActivity bound under the name onclick. It is null until setOnclick runs.
   */
  @Bindable
  protected MyGoodsStateActivity mOnclick;

  /**
   * Parameters arrive in a fixed order that the concrete constructor must match, since each one is
   * assigned to the field of the same name.
   */
  protected ActivityMyGoodsStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cd, TextView confirmAddress, TextView confirmUserName,
      LinearLayout detailsBottomLayout, TagText detailsBtnConfim, TagText detailsBtnSave,
      StubTitleBarBinding headAcitivty, ConstraintLayout msgCon, TextView notifimsg,
      TextView orderInvoice, TextView orderInvoiceText, LinearLayout orderItemRecycler,
      TextView orderItemState, TextView orderItemTime, TextView orderItemUserName,
      TextView orderPayment, TextView orderPaymentText, TextView orderPrice,
      TextView orderPriceText, ScrollView scroollview, View x1, View x2, View x3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cd = cd;
    this.confirmAddress = confirmAddress;
    this.confirmUserName = confirmUserName;
    this.detailsBottomLayout = detailsBottomLayout;
    this.detailsBtnConfim = detailsBtnConfim;
    this.detailsBtnSave = detailsBtnSave;
    this.headAcitivty = headAcitivty;
    // Registers the included title bar as a child binding, so it is bound together with this one.
    setContainedBinding(this.headAcitivty);
    this.msgCon = msgCon;
    this.notifimsg = notifimsg;
    this.orderInvoice = orderInvoice;
    this.orderInvoiceText = orderInvoiceText;
    this.orderItemRecycler = orderItemRecycler;
    this.orderItemState = orderItemState;
    this.orderItemTime = orderItemTime;
    this.orderItemUserName = orderItemUserName;
    this.orderPayment = orderPayment;
    this.orderPaymentText = orderPaymentText;
    this.orderPrice = orderPrice;
    this.orderPriceText = orderPriceText;
    this.scroollview = scroollview;
    this.x1 = x1;
    this.x2 = x2;
    this.x3 = x3;
  }

  /**
   * Implementations store the activity and schedule the bindings that depend on it.
   */
  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  /**
   * Implementations store the onclick activity and schedule the bindings that depend on it.
   */
  public abstract void setOnclick(@Nullable MyGoodsStateActivity onclick);

  @Nullable
  public MyGoodsStateActivity getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityMyGoodsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * Use the other signature of inflate with a DataBindingComponent type.
   */
  @Deprecated
  @NonNull
  public static ActivityMyGoodsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGoodsStateBinding>inflateInternal(inflater, R.layout.activity_my_goods_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGoodsStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * Use the other signature of inflate with a DataBindingComponent type.
   */
  @Deprecated
  @NonNull
  public static ActivityMyGoodsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement of the root view to the caller.
    return ViewDataBinding.<ActivityMyGoodsStateBinding>inflateInternal(inflater, R.layout.activity_my_goods_state, null, false, component);
  }

  @NonNull
  public static ActivityMyGoodsStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * Use the other signature of bind with a DataBindingComponent type.
   */
  @Deprecated
  @NonNull
  public static ActivityMyGoodsStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast from the base class's result.
    return (ActivityMyGoodsStateBinding)bind(component, view, R.layout.activity_my_goods_state);
  }
}
