/*
 * Declares the view handles and bound values for the item_user_question layout: a date and a title
 * text view, plus a UserQuestion, its list position and a click listener. The static inflate and
 * bind methods produce an instance tied to that layout. The getters return the stored fields. The
 * setters are abstract, so ItemUserQuestionBindingImpl decides how a new value reaches the views.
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
import com.obvevio.x5.bean.UserQuestion;

public abstract class ItemUserQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  @Bindable
  protected UserQuestion mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * Receives the two text views already picked out of the inflated layout by the subclass; the
   * local field count goes straight to ViewDataBinding.
   */
  protected ItemUserQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.title = title;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, which is how title
   * and date get refreshed.
   */
  public abstract void setObj(@Nullable UserQuestion obj);

  @Nullable
  public UserQuestion getObj() {
    // Nothing in this class assigns mObj, so this stays null until a subclass setter runs.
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

  /**
   * Uses the process-wide default binding component; with attachToRoot false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemUserQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserQuestionBinding>inflateInternal(inflater, R.layout.item_user_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row is detached and gets no parent layout parameters
    // until it is added to one.
    return ViewDataBinding.<ItemUserQuestionBinding>inflateInternal(inflater, R.layout.item_user_question, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one; the view must come from
   * item_user_question.
   */
  public static ItemUserQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserQuestionBinding)bind(component, view, R.layout.item_user_question);
  }
}
