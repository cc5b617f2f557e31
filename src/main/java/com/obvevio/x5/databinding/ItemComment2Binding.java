/*
 * Holds typed references to the seven views of the item_comment2 layout and the three variables
 * that drive them: a Comment, its list position and a BaseAdapter.OnItemClick listener. The static
 * inflate and bind entry points create or attach an instance for that layout through
 * ViewDataBinding and return a concrete subclass. That subclass implements the abstract setters,
 * which store a value and schedule the views to be refreshed.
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
import com.obvevio.x5.bean.Comment;

public abstract class ItemComment2Binding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final TextView quoteContentTv;

  @NonNull
  public final ImageView reply;

  @NonNull
  public final TextView username;

  /**
   * Item state read back by the getters below; each stays null until its setter is called, so
   * callers must cope with a null comment, position or listener.
   */
  @Bindable
  protected Comment mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * Called by the subclass once the layout's views are located; the seven view references are
   * final and never reassigned.
   */
  protected ItemComment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView date, ImageView photo, TextView praiseTv, TextView quoteContentTv,
      ImageView reply, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.photo = photo;
    this.praiseTv = praiseTv;
    this.quoteContentTv = quoteContentTv;
    this.reply = reply;
    this.username = username;
  }

  /**
   * Left abstract so the implementation can mark the value dirty and request a rebind, not just
   * store it.
   */
  public abstract void setObj(@Nullable Comment obj);

  @Nullable
  public Comment getObj() {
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

  @NonNull
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComment2Binding>inflateInternal(inflater, R.layout.item_comment2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComment2Binding>inflateInternal(inflater, R.layout.item_comment2, null, false, component);
  }

  /**
   * For a view already inflated from item_comment2, returns its binding instead of inflating a new
   * one.
   */
  public static ItemComment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComment2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComment2Binding)bind(component, view, R.layout.item_comment2);
  }
}
