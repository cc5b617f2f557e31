/*
 * Declares the public view handles and bindable variables for the item_sztj row layout, plus
 * static factories that inflate or bind that layout. Callers get an instance from inflate or bind,
 * then supply a ListBean_sztj, a position and an item-click listener through the abstract setters,
 * which the concrete subclass implements. The getters return the stored protected fields, and the
 * subclass writes them when a variable is set.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.ListBean_sztj;

/**
 * Abstract type that callers hold. The concrete subclass supplies the setters and the binding
 * logic, and the seven final view references are fixed at construction.
 */
public abstract class ItemSztjBinding extends ViewDataBinding {
  @NonNull
  public final TextView jine;

  @NonNull
  public final TextView maifang;

  @NonNull
  public final ConstraintLayout mySzQItem;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final TextView ordertime;

  @NonNull
  public final TextView zhichuORshouru;

  @NonNull
  public final TextView zhuangtai;

  /**
   * The Bindable fields are the layout's variables. The getters return them as last stored, so
   * they are null until a setter runs.
   */
  @Bindable
  protected ListBean_sztj mObj;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  @Bindable
  protected Integer mPosition;

  /**
   * Each view comes from the subclass in a fixed order. mySzQItem is the row container, and the
   * other six are text views.
   */
  protected ItemSztjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jine, TextView maifang, ConstraintLayout mySzQItem, TextView orderid,
      TextView ordertime, TextView zhichuORshouru, TextView zhuangtai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jine = jine;
    this.maifang = maifang;
    this.mySzQItem = mySzQItem;
    this.orderid = orderid;
    this.ordertime = ordertime;
    this.zhichuORshouru = zhichuORshouru;
    this.zhuangtai = zhuangtai;
  }

  /**
   * The setters are abstract so the subclass can store the value together with its dirty-bit and
   * rebind handling.
   */
  public abstract void setObj(@Nullable ListBean_sztj Obj);

  @Nullable
  public ListBean_sztj getObj() {
    return mObj;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick OnItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default component. With attachToRoot false the root only supplies layout parameters,
   * and the new view is not added to it.
   */
  @NonNull
  public static ItemSztjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSztjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, which binds R.layout.item_sztj and casts the result to this
    // type.
    return ViewDataBinding.<ItemSztjBinding>inflateInternal(inflater, R.layout.item_sztj, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSztjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSztjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated without a parent's layout parameters
    // and is left detached.
    return ViewDataBinding.<ItemSztjBinding>inflateInternal(inflater, R.layout.item_sztj, null, false, component);
  }

  public static ItemSztjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSztjBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from item_sztj.
    return (ItemSztjBinding)bind(component, view, R.layout.item_sztj);
  }
}
