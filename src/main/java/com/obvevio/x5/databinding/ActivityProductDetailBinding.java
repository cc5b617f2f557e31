/*
 * Declares the typed view holder for the product detail layout. It exposes the banner pager and
 * indicator, text and image views, tab strip, toolbar and content pager as final fields, plus two
 * nullable bindable variables: a ProductResp and a ProductDetailActivity. Subclasses implement
 * both setters, and the getters only return the stored fields. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with activity_product_detail, and the
 * overloads without a component fill in DataBindingUtil's default.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.ProductResp;
import com.obvevio.x5.ui.mall.ProductDetailActivity;
import com.obvevio.x5.widget.SlidingTabLayout;
import com.obvevio.x5.widget.indicator.ProductBannerIndicator;

/**
 * Binding for R.layout.activity_product_detail: the product banner, texts, seller row, tabs and
 * bottom bar. Its variables are the ProductResp shown and the ProductDetailActivity that handles
 * the clicks.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addShopcar;

  @NonNull
  public final ProductBannerIndicator bannerIndicator;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final TextView buy;

  @NonNull
  public final FrameLayout commentHead;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView dingjin;

  @NonNull
  public final TextView enterShop;

  @NonNull
  public final TextView lableDingjin;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView queryByPhoneTv;

  @NonNull
  public final TextView queryOnlineTv;

  @NonNull
  public final TextView sellNum;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView shopPhotoIv;

  @NonNull
  public final TextView shopcarTv;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set by the implementing class's setProduct. It stays null until then, and getProduct returns
   * it unchanged.
   */
  @Bindable
  protected ProductResp mProduct;

  /**
   * Set by the implementing class's setActivity. It is null until then.
   */
  @Bindable
  protected ProductDetailActivity mActivity;

  /**
   * The view parameters come in alphabetical order of field name and are assigned one to one. Most
   * share the type TextView, so a swapped argument would still compile and would bind the wrong
   * view.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addShopcar, ProductBannerIndicator bannerIndicator, ViewPager bannerViewPager,
      TextView buy, FrameLayout commentHead, TextView commentLabel, LinearLayout commentLayout,
      TextView commentNum, TextView companyAddress, TextView companyName, TextView dingjin,
      TextView enterShop, TextView lableDingjin, TextView price, TextView productTitle,
      TextView queryByPhoneTv, TextView queryOnlineTv, TextView sellNum, ImageView share,
      ImageView shopPhotoIv, TextView shopcarTv, SlidingTabLayout slidingTabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    // _localFieldCount sizes the base class's table of observed fields. None of these views is an
    // included binding, so nothing is passed to setContainedBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addShopcar = addShopcar;
    this.bannerIndicator = bannerIndicator;
    this.bannerViewPager = bannerViewPager;
    this.buy = buy;
    this.commentHead = commentHead;
    this.commentLabel = commentLabel;
    this.commentLayout = commentLayout;
    this.commentNum = commentNum;
    this.companyAddress = companyAddress;
    this.companyName = companyName;
    this.dingjin = dingjin;
    this.enterShop = enterShop;
    this.lableDingjin = lableDingjin;
    this.price = price;
    this.productTitle = productTitle;
    this.queryByPhoneTv = queryByPhoneTv;
    this.queryOnlineTv = queryOnlineTv;
    this.sellNum = sellNum;
    this.share = share;
    this.shopPhotoIv = shopPhotoIv;
    this.shopcarTv = shopcarTv;
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the implementing class decides which views a new product marks dirty. This class
   * only reads mProduct back.
   */
  public abstract void setProduct(@Nullable ProductResp product);

  @Nullable
  public ProductResp getProduct() {
    return mProduct;
  }

  /**
   * The implementing class stores the activity in mActivity. Null is accepted.
   */
  public abstract void setActivity(@Nullable ProductDetailActivity activity);

  @Nullable
  public ProductDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate, and the result is cast to this binding
    // type for activity_product_detail.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the returned root view has no parent and no parent layout
    // params.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_product_detail by that
    // layout id, then casts it to this type.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
