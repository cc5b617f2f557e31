/*
 * Declares the abstract binding for the activity_order_refund_details layout. It exposes the
 * included title bar, a ConstraintLayout, ten text views, one image view and two plain views as
 * final fields, along with a bindable BaseBackActivity. Every static inflate and bind overload
 * resolves to the library with this layout id. A subclass implements setActivity and maps each
 * inflated view onto these fields through the protected constructor.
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
import com.obvevio.x5.lib.BaseBackActivity;

/**
 * The fields are public and final, so callers read the views directly; only mActivity changes
 * after construction.
 */
public abstract class ActivityOrderRefundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final ConstraintLayout orderConstraint;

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
   * Set only through the subclass's setActivity; getActivity returns it unchanged.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * The subclass passes casts of its binding slots in exactly this parameter order, so reordering
   * the parameters would silently swap views between fields of the same type.
   */
  protected ActivityOrderRefundDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StubTitleBarBinding headAcitivty, ConstraintLayout orderConstraint,
      TextView orderItemClass, TextView orderItemCout, TextView orderItemEarnestmoney,
      ImageView orderItemImage, TextView orderItemNumber, TextView orderItemPrices,
      TextView orderItemState, TextView orderItemTime, TextView orderItemTitle,
      TextView orderItemUserName, View x1, View x2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headAcitivty = headAcitivty;
    // Marks the title bar as a child binding, so invalidation, pending-work checks and the
    // lifecycle owner can be routed to it.
    setContainedBinding(this.headAcitivty);
    this.orderConstraint = orderConstraint;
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
   * Abstract because the subclass must also set its dirty bit and request a rebind.
   */
  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the overload with the default component, as the other convenience methods
    // do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_refund_details and returns the binding created for
    // its root.
    return ViewDataBinding.<ActivityOrderRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_order_refund_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityOrderRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_order_refund_details, null, false, component);
  }

  public static ActivityOrderRefundDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRefundDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the result is cast to this type.
    return (ActivityOrderRefundDetailsBinding)bind(component, view, R.layout.activity_order_refund_details);
  }
}
