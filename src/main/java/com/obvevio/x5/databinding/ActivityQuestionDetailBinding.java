/*
 * Declares the binding for the question-detail screen: an input field, a list and a send view, one
 * bindable activity, and static factories that inflate or bind R.layout.activity_question_detail.
 * setActivity is abstract; a concrete binding stores the activity in the protected field that the
 * getter returns.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.choosecar.QuestionDetailActivity;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class ActivityQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView sendTv;

  /**
   * Null until a concrete binding's setActivity stores a value.
   */
  @Bindable
  protected QuestionDetailActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * three views arrive already found in the inflated layout.
   */
  protected ActivityQuestionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEt, CustomRecyclerView recyclerView, TextView sendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.recyclerView = recyclerView;
    this.sendTv = sendTv;
  }

  public abstract void setActivity(@Nullable QuestionDetailActivity activity);

  @Nullable
  public QuestionDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_question_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument inflate but with an explicit component, and likewise no parent and no
   * attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_question_detail, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.activity_question_detail; the cast assumes the view
   * came from that layout.
   */
  public static ActivityQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionDetailBinding)bind(component, view, R.layout.activity_question_detail);
  }
}
