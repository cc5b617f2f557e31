/*
 * Base type for the comment dialog layout binding: it exposes the layout's close icon, text field,
 * list, send button and count label as final fields and holds the CommentDialog bound to the
 * layout. Callers get an instance from the static inflate overloads, which create views from
 * R.layout.dialog_video_comment, or from bind, which attaches to views already created. The
 * subclass implements setDialog and the view updates.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.index.CommentDialog;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class DialogVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView totalCommentNumTv;

  /**
   * Read by getDialog; it stays null until setDialog supplies a dialog.
   */
  @Bindable
  protected CommentDialog mDialog;

  protected DialogVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, EditText contentEt, CustomRecyclerView recyclerView, TextView sendTv,
      TextView totalCommentNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.contentEt = contentEt;
    this.recyclerView = recyclerView;
    this.sendTv = sendTv;
    this.totalCommentNumTv = totalCommentNumTv;
  }

  public abstract void setDialog(@Nullable CommentDialog Dialog);

  @Nullable
  public CommentDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component, so only the deprecated ones
    // let a caller choose it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogVideoCommentBinding>inflateInternal(inflater, R.layout.dialog_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoCommentBinding>inflateInternal(inflater, R.layout.dialog_video_comment, null, false, component);
  }

  public static DialogVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_video_comment.
    return (DialogVideoCommentBinding)bind(component, view, R.layout.dialog_video_comment);
  }
}
