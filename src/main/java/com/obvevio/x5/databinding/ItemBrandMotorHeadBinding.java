/*
 * Declares the binding for the item_brand_motor_head layout: final references to its eight views,
 * three bindable variables (a BrandSaleFragment, a title and a photo URL) and static factories
 * that inflate that layout or bind an existing view of it. The setters are abstract, and each
 * getter returns the protected field that an implementing setter stores.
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
import com.obvevio.x5.ui.choosecar.BrandSaleFragment;
import com.obvevio.x5.widget.DrawableCenterTextView;

public abstract class ItemBrandMotorHeadBinding extends ViewDataBinding {
  @Bindable
  protected BrandSaleFragment mFragment;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPhotourl;

  public final TextView brandStoryTv;

  public final TextView follow;

  public final ImageView image;

  public final DrawableCenterTextView motorSortTv;

  public final DrawableCenterTextView plSortTv;

  public final DrawableCenterTextView priceSortTv;

  public final DrawableCenterTextView rankingSortTv;

  public final TextView titleTv;

  /**
   * Subclasses pass the views they located, in this parameter order, plus the number of observable
   * fields they watch.
   */
  protected ItemBrandMotorHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandStoryTv, TextView follow, ImageView image, DrawableCenterTextView motorSortTv,
      DrawableCenterTextView plSortTv, DrawableCenterTextView priceSortTv,
      DrawableCenterTextView rankingSortTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandStoryTv = brandStoryTv;
    this.follow = follow;
    this.image = image;
    this.motorSortTv = motorSortTv;
    this.plSortTv = plSortTv;
    this.priceSortTv = priceSortTv;
    this.rankingSortTv = rankingSortTv;
    this.titleTv = titleTv;
  }

  public abstract void setFragment(@Nullable BrandSaleFragment fragment);

  public BrandSaleFragment getFragment() {
    return mFragment;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setPhotourl(@Nullable String photourl);

  public String getPhotourl() {
    return mPhotourl;
  }

  @NonNull
  public static ItemBrandMotorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandMotorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToRoot false, root only supplies layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ItemBrandMotorHeadBinding>inflateInternal(inflater, R.layout.item_brand_motor_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandMotorHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandMotorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemBrandMotorHeadBinding>inflateInternal(inflater, R.layout.item_brand_motor_head, null, false, component);
  }

  public static ItemBrandMotorHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandMotorHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view already inflated
    // from this layout.
    return (ItemBrandMotorHeadBinding)bind(component, view, R.layout.item_brand_motor_head);
  }
}
