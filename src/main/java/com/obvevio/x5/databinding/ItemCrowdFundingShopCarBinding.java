/*
 * Declares the binding type for the crowd-funding shopping-cart row. It holds final references to
 * nine views of R.layout.item_crowd_funding_shop_car and five bindable variables: a selection
 * flag, a position, a Shopcar, an item click listener and a BaseSelectAdapter. The setters for
 * those variables are left abstract for the implementing subclass. The static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.adapter.BaseSelectAdapter;
import com.obvevio.x5.bean.Shopcar;

public abstract class ItemCrowdFundingShopCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView attr;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView dingjin;

  /**
   * divider is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zongjia;

  /**
   * The boxed types allow null, and each getter returns whatever the last setter stored, including
   * null.
   */
  @Bindable
  protected Boolean mSelect;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Shopcar mObj;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  @Bindable
  protected BaseSelectAdapter mAdapter;

  /**
   * The view arguments must arrive in this order, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemCrowdFundingShopCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attr, ImageView checkbox, ImageView deleteIv, TextView dingjin,
      View divider,
      ImageView image, TextView merchantNameTv, TextView title, TextView zongjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attr = attr;
    this.checkbox = checkbox;
    this.deleteIv = deleteIv;
    this.dingjin = dingjin;
    this.divider = divider;
    this.image = image;
    this.merchantNameTv = merchantNameTv;
    this.title = title;
    this.zongjia = zongjia;
  }

  public abstract void setSelect(@Nullable Boolean select);

  public Boolean getSelect() {
    return mSelect;
  }

  public abstract void setPosition(@Nullable Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setObj(@Nullable Shopcar obj);

  public Shopcar getObj() {
    return mObj;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setAdapter(@Nullable BaseSelectAdapter adapter);

  public BaseSelectAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemCrowdFundingShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the row is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrowdFundingShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCrowdFundingShopCarBinding>inflateInternal(inflater, R.layout.item_crowd_funding_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrowdFundingShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrowdFundingShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ItemCrowdFundingShopCarBinding>inflateInternal(inflater, R.layout.item_crowd_funding_shop_car, null, false, component);
  }

  public static ItemCrowdFundingShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrowdFundingShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ItemCrowdFundingShopCarBinding)bind(component, view, R.layout.item_crowd_funding_shop_car);
  }
}
