/*
 * Declares the typed handle to the add-question layout. Its constructor keeps the title and
 * content EditTexts and the image view, while the subclass supplies setActivity, which stores the
 * activity. Every static inflate or bind variant ends in ViewDataBinding.inflateInternal or bind
 * for R.layout.activity_add_question. The variants without a component argument pass
 * DataBindingUtil's default component.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.choosecar.AddQuestionActivity;

/**
 * Binding for R.layout.activity_add_question: the title and content inputs, the picked image and
 * the AddQuestionActivity that handles picking and submitting.
 */
public abstract class ActivityAddQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText title;

  /**
   * Read by getActivity and by the click handling in the subclass. The subclass's setActivity
   * writes it and also sets a dirty bit and requests a rebind, which a direct assignment would
   * skip.
   */
  @Bindable
  protected AddQuestionActivity mActivity;

  protected ActivityAddQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, ImageView image, EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.title = title;
  }

  public abstract void setActivity(@Nullable AddQuestionActivity activity);

  @Nullable
  public AddQuestionActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters, and the caller adds the view itself.
   */
  @NonNull
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQuestionBinding>inflateInternal(inflater, R.layout.activity_add_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // somewhere in the hierarchy.
    return ViewDataBinding.<ActivityAddQuestionBinding>inflateInternal(inflater, R.layout.activity_add_question, null, false, component);
  }

  public static ActivityAddQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAddQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the views of a layout that is already inflated instead of creating new ones. The view
    // should be the root of activity_add_question.
    return (ActivityAddQuestionBinding)bind(component, view, R.layout.activity_add_question);
  }
}
