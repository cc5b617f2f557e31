/*
 * Typed holder for the dialog_comment layout: the comment container, the text input and the send
 * label as final fields, plus one bindable TimelineCommentDialog. Every inflate and bind factory
 * ends at the library's inflateInternal or bind with R.layout.dialog_comment, and the shorter
 * overloads fill in DataBindingUtil's default component. setDialog is left abstract so the
 * subclass can flag the change and request a rebind.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.index.TimelineCommentDialog;

public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView sendTv;

  /**
   * The dialog that a tap on send reports to; the subclass reads it at click time, and it is null
   * until set.
   */
  @Bindable
  protected TimelineCommentDialog mDialog;

  /**
   * In the subclass, commentLayout is the layout's root view, not a child found by id.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentLayout, EditText contentEt, TextView sendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.contentEt = contentEt;
    this.sendTv = sendTv;
  }

  public abstract void setDialog(@Nullable TimelineCommentDialog dialog);

  @Nullable
  public TimelineCommentDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only resolves
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes on the layout's root are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes the view was inflated from dialog_comment.
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
