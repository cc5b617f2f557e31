/*
 * Declares the binding type for the crowd-funding product row. It holds final references to six
 * views of R.layout.item_crowd_funding_product and three bindable variables: a click listener, a
 * position and a CrowdFundingProduct. The setters for those variables are left abstract for the
 * implementing subclass. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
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
import com.obvevio.x5.bean.CrowdFundingProduct;
import com.obvevio.x5.widget.TimeCountView;

public abstract class ItemCrowdFundingProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView crowdfudingLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TimeCountView timeCountView;

  @NonNull
  public final TextView title;

  /**
   * Bindable variables change only through the abstract setters, so the subclass can mark them
   * dirty and rebind; the getters return the last value set, which may be null.
   */
  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected CrowdFundingProduct mObj;

  /**
   * The view arguments must arrive in this parameter order, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ItemCrowdFundingProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buy, TextView crowdfudingLabel, ImageView image,
      TextView price, TimeCountView timeCountView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.crowdfudingLabel = crowdfudingLabel;
    this.image = image;
    this.price = price;
    this.timeCountView = timeCountView;
    this.title = title;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setObj(@Nullable CrowdFundingProduct obj);

  public CrowdFundingProduct getObj() {
    return mObj;
  }

  @NonNull
  public static ItemCrowdFundingProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the row is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrowdFundingProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCrowdFundingProductBinding>inflateInternal(inflater, R.layout.item_crowd_funding_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrowdFundingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrowdFundingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<ItemCrowdFundingProductBinding>inflateInternal(inflater, R.layout.item_crowd_funding_product, null, false, component);
  }

  public static ItemCrowdFundingProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrowdFundingProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ItemCrowdFundingProductBinding)bind(component, view, R.layout.item_crowd_funding_product);
  }
}
