/*
 * Declares the binding for the item_answer row layout. The constructor stores four view
 * references. Three bindable variables are read through getters and written through abstract
 * setters. Static factories create instances: the inflate overloads inflate R.layout.item_answer
 * through ViewDataBinding.inflateInternal, while bind wraps a view that already exists. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.obvevio.x5.bean.Answer;

/**
 * Subclasses supply the setter bodies; this class only holds the views and the current variable
 * values.
 */
public abstract class ItemAnswerBinding extends ViewDataBinding {
  /**
   * The view references are final and non-null once the constructor has run, so callers can use
   * them right after inflate or bind.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView username;

  /**
   * Row data whose fields fill the texts and the image; it may be null.
   */
  @Bindable
  protected Answer mObj;

  /**
   * Index of the row, kept only so it can be passed back to the click listener; it may be null if
   * never set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * The subclass passes in the views it found in the inflated layout. _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView date, ImageView photo, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.photo = photo;
    this.username = username;
  }

  /**
   * The setters are abstract so an implementation can also mark its state dirty and schedule a
   * rebind, rather than only store the value.
   */
  public abstract void setObj(@Nullable Answer obj);

  @Nullable
  public Answer getObj() {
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

  /**
   * With attachToRoot false, the root only supplies layout parameters and the caller adds the view
   * itself, as list adapters usually do.
   */
  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no layout parameters from a container.
   */
  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from R.layout.item_answer instead of inflating a new
   * one; the cast assumes that layout.
   */
  public static ItemAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component variant of bind.
   */
  @Deprecated
  public static ItemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnswerBinding)bind(component, view, R.layout.item_answer);
  }
}
