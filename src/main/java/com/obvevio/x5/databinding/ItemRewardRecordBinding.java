/*
 * Declares the binding contract for a reward record list item built from
 * R.layout.item_reward_record. It exposes no view fields and holds four bindable inputs: a stop
 * flag, the RewardedRecord2 shown, the item position and a click callback. The setters are
 * abstract, and each getter returns whatever was last stored, or null before any set. Instances
 * come from the inflate overloads, which end in inflateInternal with the default or a given
 * binding component, or from bind on a view already inflated from that layout.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.RewardedRecord2;

public abstract class ItemRewardRecordBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so null is possible alongside true and false.
   */
  @Bindable
  protected Boolean mStopFlag;

  @Bindable
  protected RewardedRecord2 mObj;

  /**
   * Boxed, so it stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * No view references are passed in, so callers reach the views only through getRoot or by
   * looking them up.
   */
  protected ItemRewardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStopFlag(@Nullable Boolean stopFlag);

  @Nullable
  public Boolean getStopFlag() {
    return mStopFlag;
  }

  public abstract void setObj(@Nullable RewardedRecord2 obj);

  @Nullable
  public RewardedRecord2 getObj() {
    return mObj;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardRecordBinding>inflateInternal(inflater, R.layout.item_reward_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardRecordBinding>inflateInternal(inflater, R.layout.item_reward_record, null, false, component);
  }

  public static ItemRewardRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind to this type, so the view must come from
    // item_reward_record.
    return (ItemRewardRecordBinding)bind(component, view, R.layout.item_reward_record);
  }
}
