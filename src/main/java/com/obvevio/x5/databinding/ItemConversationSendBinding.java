/*
 * Declares the views and bindable variables of the item_conversation_send row and leaves the
 * setters abstract for the implementing class to fill in. Callers get an instance through the
 * static methods. The inflate variants inflate item_conversation_send, optionally using a parent
 * for layout params, and bind wraps a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones.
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

import io.rong.imlib.model.Message;

public abstract class ItemConversationSendBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView userPhoto;

  /**
   * Each getter returns the value the last setter stored, which is null before that setter runs.
   */
  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Message mObj;

  /**
   * Takes the views found in the layout. _localFieldCount tells the base class how many observable
   * fields to watch.
   */
  protected ItemConversationSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView image, TextView timeTv, ImageView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.timeTv = timeTv;
    this.userPhoto = userPhoto;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setObj(@Nullable Message obj);

  @Nullable
  public Message getObj() {
    return mObj;
  }

  @NonNull
  public static ItemConversationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the row is not added
    // to it.
    return ViewDataBinding.<ItemConversationSendBinding>inflateInternal(inflater, R.layout.item_conversation_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ItemConversationSendBinding>inflateInternal(inflater, R.layout.item_conversation_send, null, false, component);
  }

  public static ItemConversationSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for view using the item_conversation_send layout id and casts the
    // result.
    return (ItemConversationSendBinding)bind(component, view, R.layout.item_conversation_send);
  }
}
