/*
 * Ties the question detail header layout to a Question object: it exposes the layout's views as
 * public fields and keeps the current question in mQuestion, while the concrete subclass decides
 * how setQuestion pushes that data into the views. Callers get an instance from one of the inflate
 * overloads or from bind on a view that is already inflated. The overloads without a component
 * pass the default binding component, so every path ends in inflateInternal or the base bind with
 * R.layout.item_question_detail_head.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Question;
import com.obvevio.x5.widget.RichTextView;

public abstract class ItemQuestionDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RichTextView content;

  @NonNull
  public final TextView hits;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalAnswer;

  /**
   * Only setQuestion in the subclass writes this, so getQuestion returns null until a question has
   * been set.
   */
  @Bindable
  protected Question mQuestion;

  /**
   * The view arguments become the public fields in the order given, and _localFieldCount goes to
   * the base class unchanged.
   */
  protected ItemQuestionDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RichTextView content, TextView hits, TextView title,
      TextView totalAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.hits = hits;
    this.title = title;
    this.totalAnswer = totalAnswer;
  }

  /**
   * In ItemQuestionDetailHeadBindingImpl this stores the question, marks it changed under the lock
   * and requests a rebind.
   */
  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemQuestionDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDetailHeadBinding>inflateInternal(inflater, R.layout.item_question_detail_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDetailHeadBinding>inflateInternal(inflater, R.layout.item_question_detail_head, null, false, component);
  }

  /**
   * Does not inflate anything; the view must already come from item_question_detail_head.
   */
  public static ItemQuestionDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionDetailHeadBinding)bind(component, view, R.layout.item_question_detail_head);
  }
}
