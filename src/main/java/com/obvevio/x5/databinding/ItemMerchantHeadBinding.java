/*
 * Declares the merchant detail header binding. It holds the fourteen views of item_merchant_head
 * that code can reach directly, among them a discount Group, a tab container and two dividers,
 * plus three bindable variables: the Merchant, its Promotion and the MerchantActivity. Subclasses
 * implement the setters and do the binding. The static inflate and bind methods all load or wrap
 * item_merchant_head, and the forms without a component pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Merchant;
import com.obvevio.x5.bean.Promotion;
import com.obvevio.x5.ui.mall.MerchantActivity;

public abstract class ItemMerchantHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to each view it references.
   */
  @NonNull
  public final Group discountGroup;

  @NonNull
  public final TextView discountTitleTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView labelDiscountTv;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView moreDiscount;

  @NonNull
  public final TextView navigation;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView repairImage;

  @NonNull
  public final TextView shopImage;

  @NonNull
  public final LinearLayout tabContainer;

  @Bindable
  protected Merchant mMerchant;

  @Bindable
  protected Promotion mPromotion;

  @Bindable
  protected MerchantActivity mActivity;

  /**
   * Takes the views in the same order as the fields and stores each one; the local field count is
   * passed through for observable-field tracking.
   */
  protected ItemMerchantHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, Group discountGroup, TextView discountTitleTv, TextView distanceTv,
      View divider, View divider2, TextView labelDiscountTv, TextView merchantNameTv,
      TextView moreDiscount, TextView navigation, ImageView photo, TextView repairImage,
      TextView shopImage, LinearLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.discountGroup = discountGroup;
    this.discountTitleTv = discountTitleTv;
    this.distanceTv = distanceTv;
    this.divider = divider;
    this.divider2 = divider2;
    this.labelDiscountTv = labelDiscountTv;
    this.merchantNameTv = merchantNameTv;
    this.moreDiscount = moreDiscount;
    this.navigation = navigation;
    this.photo = photo;
    this.repairImage = repairImage;
    this.shopImage = shopImage;
    this.tabContainer = tabContainer;
  }

  /**
   * Implementations store the merchant for the next binding pass; getMerchant returns the value
   * last set, which may be null.
   */
  public abstract void setMerchant(@Nullable Merchant merchant);

  @Nullable
  public Merchant getMerchant() {
    return mMerchant;
  }

  public abstract void setPromotion(@Nullable Promotion promotion);

  @Nullable
  public Promotion getPromotion() {
    return mPromotion;
  }

  /**
   * getActivity returns whatever was last passed here, which may be null.
   */
  public abstract void setActivity(@Nullable MerchantActivity activity);

  @Nullable
  public MerchantActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ItemMerchantHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the header takes root's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads item_merchant_head through inflateInternal and returns it as this binding type.
    return ViewDataBinding.<ItemMerchantHeadBinding>inflateInternal(inflater, R.layout.item_merchant_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMerchantHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so no parent layout params are applied to the root view.
    return ViewDataBinding.<ItemMerchantHeadBinding>inflateInternal(inflater, R.layout.item_merchant_head, null, false, component);
  }

  public static ItemMerchantHeadBinding bind(@NonNull View view) {
    // Wraps an already inflated item_merchant_head view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_merchant_head.
    return (ItemMerchantHeadBinding)bind(component, view, R.layout.item_merchant_head);
  }
}
