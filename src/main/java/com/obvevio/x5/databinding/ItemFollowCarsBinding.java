/*
 * Gives typed access to the four views of the item_follow_cars layout and holds the three values a
 * row binds to: a FollowCar, its position and a click listener. The setters are abstract, so a
 * concrete subclass must store each value and schedule the view refresh. The getters only read the
 * protected fields back. The static inflate and bind methods build an instance either by inflating
 * the layout or by wrapping a view that is already inflated, and both go through ViewDataBinding
 * so the layout-specific subclass is chosen.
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
import com.obvevio.x5.bean.FollowCar;

public abstract class ItemFollowCarsBinding extends ViewDataBinding {
  @Bindable
  protected FollowCar mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  public final ImageView followCarsItemImage;

  public final TextView followCarsItemName;

  public final TextView followCarsItemPrice;

  public final TextView followCarsItemTxtPrice;

  /**
   * Subclasses call this after they have located the views. The local field count goes to the base
   * class, and each view argument is stored as given in a final field, so later code reaches each
   * view through these fields.
   */
  protected ItemFollowCarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView followCarsItemImage, TextView followCarsItemName, TextView followCarsItemPrice,
      TextView followCarsItemTxtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followCarsItemImage = followCarsItemImage;
    this.followCarsItemName = followCarsItemName;
    this.followCarsItemPrice = followCarsItemPrice;
    this.followCarsItemTxtPrice = followCarsItemTxtPrice;
  }

  /**
   * This method is abstract. The concrete subclass stores the value, marks it dirty and requests a
   * rebind, so the views change on a later bind pass rather than inside this call.
   */
  public abstract void setObj(@Nullable FollowCar Obj);

  @Nullable
  public FollowCar getObj() {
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
  public static ItemFollowCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil. The parent and attach flag
    // are passed to the layout inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowCarsBinding>inflateInternal(inflater, R.layout.item_follow_cars, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root is not attached and gets
    // no layout parameters from a parent.
    return ViewDataBinding.<ItemFollowCarsBinding>inflateInternal(inflater, R.layout.item_follow_cars, null, false, component);
  }

  public static ItemFollowCarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowCarsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is resolved from the item_follow_cars layout id passed here, and the
    // result is cast to this type.
    return (ItemFollowCarsBinding)bind(component, view, R.layout.item_follow_cars);
  }
}
