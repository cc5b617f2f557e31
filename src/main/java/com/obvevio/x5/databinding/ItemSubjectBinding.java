/*
 * Declares the base for a subject row binding. It keeps the three views of the item_subject layout
 * (square image, intro text and name text) and three bindable variables: a CollectionAction, its
 * position and a click listener. Subclasses supply the setters, and the static inflate and bind
 * methods create or attach an instance for that layout.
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
import com.obvevio.x5.bean.CollectionAction;
import com.obvevio.x5.widget.SquareImageView;

public abstract class ItemSubjectBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView image;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  /**
   * The fields are protected so the implementing class can read them during binding and clicks;
   * the getters return whatever was last set, possibly null.
   */
  @Bindable
  protected CollectionAction mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  protected ItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView image, TextView intro, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.intro = intro;
    this.name = name;
  }

  public abstract void setObj(@Nullable CollectionAction Obj);

  @Nullable
  public CollectionAction getObj() {
    return mObj;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnItemClickListener(
      @Nullable BaseAdapter.OnItemClick OnItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(); when
   * attachToRoot is false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectBinding>inflateInternal(inflater, R.layout.item_subject, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectBinding>inflateInternal(inflater, R.layout.item_subject, null, false, component);
  }

  /**
   * Binds a view already inflated from item_subject instead of inflating a new one.
   */
  public static ItemSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubjectBinding)bind(component, view, R.layout.item_subject);
  }
}
