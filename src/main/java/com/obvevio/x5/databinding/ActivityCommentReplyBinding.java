/*
 * Holds the views of the comment reply layout and two bindable variables: activity, typed as
 * BaseBackActivity, and onclick, a CommentReplyActivity whose saveMsg the subclass wires to
 * pinglunbt. Both setters are abstract, and in the subclass each one schedules its own rebind. The
 * getters return the stored references, which are null until set. The static inflate and bind
 * methods are the ways to obtain an instance.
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
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.ui.account.CommentReplyActivity;

/**
 * Binding for R.layout.activity_comment_reply: the comment being answered, the reply input and its
 * send button.
 */
public abstract class ActivityCommentReplyBinding extends ViewDataBinding {
  /**
   * All six views are final and assigned once by the constructor; the subclass binds an expression
   * only to pinglunbt, and the others are exposed for callers to fill.
   */
  @NonNull
  public final TextView commentContent;

  @NonNull
  public final ImageView commnetImage;

  @NonNull
  public final TextView commnetTime;

  @NonNull
  public final TextView commnetUserName;

  @NonNull
  public final TextView pinglunbt;

  @NonNull
  public final EditText replyEdit;

  /**
   * Null until setActivity is called; the subclass passes it only to the included title bar.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * The click handler for pinglunbt comes from this variable, not from mActivity. While it is
   * null, pinglunbt has no click listener.
   */
  @Bindable
  protected CommentReplyActivity mOnclick;

  /**
   * The views are stored in the order received, with no null checks.
   */
  protected ActivityCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentContent, ImageView commnetImage, TextView commnetTime,
      TextView commnetUserName, TextView pinglunbt, EditText replyEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContent = commentContent;
    this.commnetImage = commnetImage;
    this.commnetTime = commnetTime;
    this.commnetUserName = commnetUserName;
    this.pinglunbt = pinglunbt;
    this.replyEdit = replyEdit;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  public abstract void setOnclick(@Nullable CommentReplyActivity onclick);

  @Nullable
  public CommentReplyActivity getOnclick() {
    return mOnclick;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated view
   * is added to root.
   */
  @NonNull
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentReplyBinding>inflateInternal(inflater, R.layout.activity_comment_reply, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentReplyBinding>inflateInternal(inflater, R.layout.activity_comment_reply, null, false, component);
  }

  /**
   * view must be the root of an activity_comment_reply layout; the default component is used.
   */
  public static ActivityCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentReplyBinding)bind(component, view, R.layout.activity_comment_reply);
  }
}
