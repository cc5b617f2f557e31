/*
 * Provides final references to the eight views of the item_goodsmanage layout, including a
 * ConstraintLayout and an image, and holds the three bindable inputs for a row: a
 * ZhengcheListBean, its position and a BaseAdapter.OnItemClick listener. The getters return the
 * protected fields, and the setters are abstract, so storing a value and refreshing the views is
 * left to a concrete subclass. Static inflate and bind factories produce the binding for
 * item_goodsmanage either from a LayoutInflater or from a view that was already inflated.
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
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.ZhengcheListBean;

public abstract class ItemGoodsmanageBinding extends ViewDataBinding {
  @Bindable
  protected ZhengcheListBean mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  public final TextView Lowershelf;

  public final ConstraintLayout constraint;

  public final TextView goodsManageEdit;

  public final TextView goodsManagePrices;

  public final ImageView orderItemImage;

  public final TextView orderItemTitle;

  public final TextView xiaoliang;

  public final TextView xiaoliangTitle;

  /**
   * Subclasses pass the views in this parameter order after locating them. Each view is assigned
   * once to its final field, so a view reference cannot change for the life of the binding.
   */
  protected ItemGoodsmanageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Lowershelf, ConstraintLayout constraint, TextView goodsManageEdit,
      TextView goodsManagePrices, ImageView orderItemImage, TextView orderItemTitle,
      TextView xiaoliang, TextView xiaoliangTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Lowershelf = Lowershelf;
    this.constraint = constraint;
    this.goodsManageEdit = goodsManageEdit;
    this.goodsManagePrices = goodsManagePrices;
    this.orderItemImage = orderItemImage;
    this.orderItemTitle = orderItemTitle;
    this.xiaoliang = xiaoliang;
    this.xiaoliangTitle = xiaoliangTitle;
  }

  /**
   * The getter below returns whatever the implementation stored in mObj, which may be null.
   */
  public abstract void setObj(@Nullable ZhengcheListBean Obj);

  @Nullable
  public ZhengcheListBean getObj() {
    return mObj;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnItemClickListener(
      @Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemGoodsmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The parent and attach flag are handed to
    // the layout inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsmanageBinding>inflateInternal(inflater, R.layout.item_goodsmanage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemGoodsmanageBinding>inflateInternal(inflater, R.layout.item_goodsmanage, null, false, component);
  }

  public static ItemGoodsmanageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsmanageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_goodsmanage layout id, and the result is cast to this
    // class.
    return (ItemGoodsmanageBinding)bind(component, view, R.layout.item_goodsmanage);
  }
}
