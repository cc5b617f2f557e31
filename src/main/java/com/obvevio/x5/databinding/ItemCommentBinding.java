/*
 * Holds typed references to six views of the item_comment layout and three bindable values: the
 * comment bean, the item-click listener and the row position. The setters are abstract, so a
 * concrete subclass decides how each change reaches the views. The static inflate overloads build
 * a new view tree from the layout, while bind wraps a tree that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component, and each getter returns
 * the field its setter last stored, which is null before any set.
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
import com.obvevio.x5.bean.OrdermessageListBean;
import com.obvevio.x5.utils.TagText;
import com.obvevio.x5.widget.FlowLayout;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TagText commentReply;

  @NonNull
  public final ImageView commnetImage;

  @NonNull
  public final TextView commnetTime;

  @NonNull
  public final TextView commnetUserName;

  @NonNull
  public final FlowLayout imageLayout;

  @Bindable
  protected OrdermessageListBean mObj;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  @Bindable
  protected Integer mPosition;

  /**
   * Stores the views in the order the subclass pulls them from its mapped view array;
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentContent, TagText commentReply, ImageView commnetImage,
      TextView commnetTime, TextView commnetUserName, FlowLayout imageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContent = commentContent;
    this.commentReply = commentReply;
    this.commnetImage = commnetImage;
    this.commnetTime = commnetTime;
    this.commnetUserName = commnetUserName;
    this.imageLayout = imageLayout;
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

  public abstract void setObj(@Nullable OrdermessageListBean obj);

  @Nullable
  public OrdermessageListBean getObj() {
    return mObj;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_comment instead of creating a new one.
   */
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
