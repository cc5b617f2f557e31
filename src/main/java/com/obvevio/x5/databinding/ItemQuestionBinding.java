/*
 * Holds the views of one question row (date, hdnum, title) and the three values bound into it: the
 * MotorQuestion, its list position and the click callback. The static inflate methods build an
 * instance for R.layout.item_question from a LayoutInflater, and bind wraps a view already
 * inflated from that layout; the overloads without a component pass DataBindingUtil's default one.
 * Values are set through the abstract setters, whose subclass records the change and schedules a
 * rebind, while the getters only return the stored field.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.MotorQuestion;

/**
 * Binding for R.layout.item_question: one question of a motor.
 */
public abstract class ItemQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView hdnum;

  @NonNull
  public final TextView title;

  /**
   * Read at bind time for the title and date text, and handed as the third argument to the click
   * callback when the row is tapped.
   */
  @Bindable
  protected MotorQuestion mObj;

  /**
   * Drawn on no view; it only travels to the click callback, so it is null there if it was never
   * set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  protected ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView hdnum, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.hdnum = hdnum;
    this.title = title;
  }

  public abstract void setObj(@Nullable MotorQuestion obj);

  @Nullable
  public MotorQuestion getObj() {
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
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout params, and the row is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, null, false, component);
  }

  public static ItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was inflated from item_question.
    return (ItemQuestionBinding)bind(component, view, R.layout.item_question);
  }
}
