/*
 * Declares the binding for the item_conversation layout, with six view references and six bindable
 * values. Those values are a BaseSelectAdapter, an edit-mode flag, an io.rong.imlib Conversation,
 * the item-click listener, the row position and a selection flag. Every setter is abstract, so the
 * concrete subclass controls how a change reaches the views, and each getter returns the field
 * last stored, which is null before any set. The static inflate overloads build a new tree from
 * the layout and bind wraps an existing one; overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.obvevio.x5.adapter.BaseSelectAdapter;
import com.obvevio.x5.utils.TagText;

import io.rong.imlib.model.Conversation;

public abstract class ItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TagText noticeItemCount;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView username;

  @Bindable
  protected BaseSelectAdapter mAdapter;

  /**
   * This flag and mSelect are Boolean objects rather than booleans, so either can be null as well
   * as true or false.
   */
  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected Conversation mObj;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mSelect;

  /**
   * Views arrive in the order the subclass extracts them from its mapped array; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, TextView messageTv, TagText noticeItemCount, ImageView photoIv,
      TextView timeTv, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.messageTv = messageTv;
    this.noticeItemCount = noticeItemCount;
    this.photoIv = photoIv;
    this.timeTv = timeTv;
    this.username = username;
  }

  public abstract void setSelect(@Nullable Boolean select);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  public abstract void setObj(@Nullable Conversation obj);

  @Nullable
  public Conversation getObj() {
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

  public abstract void setAdapter(@Nullable BaseSelectAdapter adapter);

  @Nullable
  public BaseSelectAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  /**
   * With attachToRoot true the tree joins root; with false, root only supplies layout parameters
   * and may be null.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root view.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_conversation instead of creating one.
   */
  public static ItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
  }
}
